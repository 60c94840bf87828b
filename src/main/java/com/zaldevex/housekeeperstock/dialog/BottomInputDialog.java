/*
 * Shows a dialog pinned to the bottom of the screen, with an input field whose soft keyboard opens
 * when the window gains focus and is hidden before any dismissal. Subclasses supply the layout and
 * the EditText. After focus is gained, a 100 ms delayed post records the decor view's screen
 * position, starts a layout listener and requests the keyboard. The dialog is dismissed when a
 * later layout moves the window down by more than a third of that first recorded top, or when a
 * touch lands beyond the window bounds plus the touch slop.
 */
package com.zaldevex.housekeeperstock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class BottomInputDialog extends Dialog implements View.OnLayoutChangeListener {

    private InputMethodManager inputMethodManager;
    /**
     * A third of the decor view's screen top, captured when the layout listener is registered; a
     * top of 900 px gives 300.
     */
    private int dismissThreshold;
    /**
     * Reused buffer holding the decor view's last known on-screen x and y; onLayoutChange compares
     * the old y against a fresh reading.
     */
    private int[] windowLocation = new int[2];

    public BottomInputDialog(Context context) {
        super(context);
        // Runs inside the base constructor, before a subclass constructor body has run, so
        // getLayoutId must not depend on subclass instance fields.
        setContentView(getLayoutId());
        applyBottomWindowStyle();
        setCancelable(true);
        // Platform cancel-on-outside-touch is off; onTouchEvent handles outside touches itself so
        // the keyboard is hidden first.
        setCanceledOnTouchOutside(false);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected abstract int getLayoutId();

    protected abstract EditText getInputView();


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Removed on every focus change so a returning focus never registers the listener twice.
        unregisterLayoutListener();
        if (hasFocus && getWindow() != null) {
            // Position capture and the keyboard request are deferred by 100 ms after focus
            // arrives; losing focus hides the keyboard and dismisses instead.
            getWindow().getDecorView().postDelayed(this::showInputAfterLayout, 100);
        } else {
            hideKeyboardAndDismiss(getInputView());
        }
    }

    private void showInputAfterLayout() {
        registerLayoutListener();
        showKeyboard(getInputView());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutsideWindow(getContext(), event)) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 先隐藏软键盘再dismiss
     */
    @Override
    public void dismiss() {
        // Goes through hideKeyboardAndDismiss, which ends in super.dismiss, so this override does
        // not recurse.
        hideKeyboardAndDismiss(getInputView());
    }

    private void registerLayoutListener() {
        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();
            decorView.getLocationOnScreen(windowLocation);
            // Threshold derives from the first recorded top; a top of 600 gives 200.
            dismissThreshold = windowLocation[1] / 3;
            decorView.addOnLayoutChangeListener(this);
        }
    }


    /**
     * 移除布局变化监听
     */
    private void unregisterLayoutListener() {
        if (getWindow() != null) {
            getWindow().getDecorView().removeOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        final int oldY = windowLocation[1];
        v.getLocationOnScreen(windowLocation);
        // With that top of 600 and threshold 200, a new top of 1000 moves 400 px down, which
        // exceeds 200 and dismisses. Upward moves never do. The stored y is updated on each
        // layout, so each change is compared with the previous layout.
        if (oldY < windowLocation[1] && (windowLocation[1] - oldY) > dismissThreshold) {
            // 软键盘消失了,则dismiss弹窗
            super.dismiss();
        }
    }

    private void applyBottomWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            // Colour 0 makes the window background fully transparent, so only the layout's own
            // drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setWindowAnimations(com.zaldevex.housekeeperstock.R.style.BottomPopupStyle);
        }
    }

    private boolean isTouchOutsideWindow(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        Window window = getWindow();
        // Event coordinates are relative to the window; a missing window also counts as outside,
        // so the touch dismisses.
        return window == null || x < -slop || y < -slop
                || (x > (window.getDecorView().getWidth() + slop))
                || (y > (window.getDecorView().getHeight() + slop));
    }

    private void showKeyboard(EditText inputView) {
        this.inputMethodManager.showSoftInput(inputView, -1);
    }

    private void hideKeyboardAndDismiss(EditText inputView) {
        // Uses the input view's window token, so getInputView must return a non-null view by the
        // time this runs.
        this.inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        super.dismiss();
    }
}
