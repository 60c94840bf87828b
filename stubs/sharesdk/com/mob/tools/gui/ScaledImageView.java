// Stand-in for MobTech MobTools (com.mob.tools.gui.ScaledImageView): an image view for viewing a picture.
package com.mob.tools.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScaledImageView extends ImageView {
    public ScaledImageView(Context context) { super(context); }

    public ScaledImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setBitmap(Bitmap bitmap) { setImageBitmap(bitmap); }
}
