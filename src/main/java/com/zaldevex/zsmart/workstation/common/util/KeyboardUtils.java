package com.zaldevex.zsmart.workstation.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helper of the workstation screens (the station search hides the keyboard after a
 * search). Written from its caller.
 */
public class KeyboardUtils {

    /** Hides the soft keyboard that the view's window shows. */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
