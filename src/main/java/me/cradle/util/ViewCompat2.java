/*
 * Wraps view background, drawable and color lookups, choosing the newer themed or renamed API on
 * devices that have it and the older call otherwise. The newer branches need API 16 for
 * setBackground, 21 for themed drawables and 23 for themed colors.
 */
package me.cradle.util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class ViewCompat2 {
    public static void setBackgroundDrawable(View view, Drawable background) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }

    public static Drawable getDrawable(View view, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Resolves the drawable against the view's context theme, so theme attributes inside
            // it take effect.
            return view.getResources().getDrawable(resId, view.getContext().getTheme());
        } else {
            return view.getResources().getDrawable(resId);
        }
    }

    public static int getColor(View view, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Older devices fall back to the unthemed lookup, so theme-dependent colors may
            // resolve differently there.
            return view.getResources().getColor(resId, view.getContext().getTheme());
        } else {
            return view.getResources().getColor(resId);
        }
    }
}
