/*
 * Hides the soft keyboard when the user touches any view that is not an EditText.
 * hideInputWhenTouchOtherView starts at the root of the activity's layout. setupUI walks the view
 * tree recursively and gives every non-EditText view, including containers, a touch listener that
 * calls hideSoftKeyboard. Views added after the walk get no listener.
 */
package com.gallera.commonlib.utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputMethodUtils {
    /**
     * 用来隐藏软键盘的set方法，只需要传过来Activity即可，
     * 该方法会自动为Activity中不是Edittext的控件设置触摸事件，
     * 触摸时执行 hideSoftKeyboard() 方法用来隐藏软键盘
     */
    public static void hideInputWhenTouchOtherView(Activity activity) {
        ViewGroup contentViewGroup = ((ViewGroup) activity
                .findViewById(android.R.id.content));
        // The first child of the content frame is the layout set by setContentView, so that must
        // be called first.
        View contentView = contentViewGroup.getChildAt(0);

        setupUI(activity,contentView);

    }

    /**
     * 点击屏幕空白区域隐藏软键盘
     *
     * @param view     普通view
     */
    public static void setupUI(final Activity activity, View view) {
        // 为非EditText设置触摸事件
        if (!(view instanceof EditText)) {
            // This replaces any touch listener the view already had.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    // Returning false leaves the touch unconsumed, so clicks and scrolling still
                    // reach the view.
                    return false;
                }
            });
        }
        // 遍历子元素
        if (view instanceof ViewGroup) {
            // Children of EditText-free containers are visited as well, so recursion goes as deep
            // as the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View parentInnerView = ((ViewGroup) view).getChildAt(i);
                setupUI(activity, parentInnerView);
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token, and the keyboard is left alone.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
