/*
 * Loads the bundled TrueType font from the app's assets and applies it to the given text view.
 */
package com.gallera.housekeepermeeting.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    public static void bindDINAlternateBold(TextView textView) {
        Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "DINAlternateBold.ttf");
        textView.setTypeface(typeface);
    }
}
