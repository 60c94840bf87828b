/*
 * Makes a touch outside a text field hide the soft keyboard. Starting from the activity's content
 * root, every view that is not an EditText gets a touch listener that hides the keyboard, and the
 * walk recurses into every ViewGroup it meets. Only views present when the walk runs are covered.
 */
package com.gallera.okr.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘监听
 */

public class KeyboardUtils {

    public static void  hideInputWhenTouchOtherView(Activity activity){
        // The first child of android.R.id.content is the root of the layout set on the activity.
        View rootView =((ViewGroup )activity.findViewById(android.R.id.content)).getChildAt(0);
        setupUI(activity,rootView);
    }

    public static void setupUI(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    // Returning false leaves the touch unconsumed, so the view still handles it as
                    // usual.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(activity, innerView);
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // With no focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
