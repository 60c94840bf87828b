/*
 * Text view that loads a font file from the app's assets in each of its three constructors and
 * applies it, so every instance uses that typeface whether it is built in code or inflated from
 * XML.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MutiTypefaceTextView extends TextView {

    public MutiTypefaceTextView(Context context) {
        super(context);
        setCustomTypeface();
    }

    public MutiTypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface();
    }

    public MutiTypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomTypeface();
    }

    private void setCustomTypeface() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "youshebiaotihei.ttf");
        setTypeface(typeface);
    }
}
