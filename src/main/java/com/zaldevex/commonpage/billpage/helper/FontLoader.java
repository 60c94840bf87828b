/*
 * Applies the bold font from the app's assets to a TextView; null arguments are ignored, and a
 * failed load leaves the current typeface unchanged.
 */
package com.zaldevex.commonpage.billpage.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontLoader {

    public static void loadFont(Context context, TextView textView) {
        if (context == null || textView == null) {
            return;
        }

        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/d_din_bold.ttf");
            textView.setTypeface(typeface);
        } catch (Exception e) {
        }
    }
}
