/*
 * Hides the soft keyboard when the user touches anywhere outside a text field, by attaching a
 * touch listener to every non-EditText view in the activity's content tree.
 */
package com.gallera.housekeeperrent.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    /**
     * Starts from the first child of the content frame, so the activity's layout must already be
     * set.
     */
    public static void hideInputWhenTouchOtherView(Activity activity) {
        setupUI(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static void setupUI(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the view still handles it; any touch
            // listener already on the view is replaced.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    KeyboardUtils.hideSoftKeyboard(activity);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (i < viewGroup.getChildCount()) {
                    setupUI(activity, viewGroup.getChildAt(i));
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
