// Stand-in for the VR SDK (com.calroto.android.vrsdk.gyroscope.GyroscopeImageView): an image that the VR screen opens from, with the offset a device tilt has moved it; with no tilt it is zero.
package com.calroto.android.vrsdk.gyroscope;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GyroscopeImageView extends AppCompatImageView {
    private float offsetX;
    private float offsetY;

    public GyroscopeImageView(Context context) { super(context); }

    public GyroscopeImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getOffsetX() { return offsetX; }

    public float getOffsetY() { return offsetY; }
}
