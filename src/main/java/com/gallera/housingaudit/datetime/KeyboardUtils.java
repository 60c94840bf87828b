/*
 * Hides the soft keyboard whenever the user touches a view other than a text field. Starting from
 * the first child of the activity's content frame, setupUI walks the view tree recursively and
 * gives every non-EditText view a touch listener that calls hideSoftKeyboard. Calling it before
 * setContentView leaves the frame empty, and the resulting null child throws.
 */
package com.gallera.housingaudit.datetime;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * 设置点击屏幕，软键盘回收
     *
     * @param activity 当前操作activity
     */
    public static void hideInputWhenTouchOtherView(final Activity activity) {
        ViewGroup contentViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View contentView = contentViewGroup.getChildAt(0);
        setupUI(activity, contentView);
    }

    public static void setupUI(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            // setOnTouchListener replaces any touch listener the view already had.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    // Returning false leaves the event unconsumed, so clicks, scrolling and focus
                    // changes still work.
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
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

}
