/*
 * A TextView whose every constructor sets its typeface from a font file in the app's assets.
 */
package com.gallera.main.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 使用自定义ttf字体的textview
 */

public class MutiTypefaceTextView extends TextView {
    public MutiTypefaceTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public MutiTypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public MutiTypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    private void applyTypeface() {
        // All three constructors call this, so instances built from XML and from code get the same
        // font.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "youshebiaotihei.ttf");
        setTypeface(typeface);
    }
}
