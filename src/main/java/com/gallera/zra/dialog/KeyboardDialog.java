/*
 * Base for dialogs that sit at the bottom of the screen, full width, and open the soft keyboard
 * for one field. Each time the window gains focus, it waits 100ms, starts listening to layout
 * changes of the decor view and shows the keyboard. When the window then moves down by more than a
 * third of its starting top, it dismisses. Every dismissal path, and every focus loss, hides the
 * keyboard first.
 */
package com.gallera.zra.dialog;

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

public abstract class KeyboardDialog extends Dialog implements View.OnLayoutChangeListener {

    private InputMethodManager inputMethodManager;
    private int[] location = new int[2];
    private int dismissDistance;

    protected abstract int getLayoutId();

    protected abstract EditText getInputField();

    public KeyboardDialog(Context context) {
        super(context);
        // An abstract method is called from the constructor, before subclass fields are set, so
        // getLayoutId must not rely on them.
        setContentView(getLayoutId());
        setupWindow();
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The listener is removed on every focus change, so gaining focus again never adds it
        // twice.
        unwatchLayoutChanges();
        if (hasFocus && getWindow() != null) {
            // The keyboard is shown 100ms after focus is gained, on the decor view's queue.
            getWindow().getDecorView().postDelayed(() -> prepareAndShowKeyboard(), 100);
        } else {
            // The dialog lost focus just dismiss
            hideSoftInput(getInputField());
        }
    }

    private void prepareAndShowKeyboard() {
        watchLayoutChanges();
        showSoftInput(getInputField());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutsideTouch(getContext(), event)) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard first. The real Dialog dismiss then runs inside hideSoftInput.
        hideSoftInput(getInputField());
    }

    private void watchLayoutChanges() {
        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();
            decorView.getLocationOnScreen(location);
            // Records the window's top before the keyboard opens. With a top at 1500px,
            // dismissDistance is 500.
            dismissDistance = location[1] / 3;
            decorView.addOnLayoutChangeListener(this);
        }
    }

    private void unwatchLayoutChanges() {
        if (getWindow() != null) {
            View decor = getWindow().getDecorView();
            decor.removeOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        // location keeps the previous top between calls. In the example, the keyboard lifts the
        // window to 900, which is no dismissal, and 900 is stored. When the keyboard closes and
        // the window falls back to 1500, the drop of 600 is over 500, so the dialog is dismissed.
        final int lastPositionY = location[1];
        view.getLocationOnScreen(location);
        // A layout change happen if the position is lower than the previous layout
        if (lastPositionY < location[1]) {
            if ((location[1] - lastPositionY) > dismissDistance) {
                // Calls super.dismiss directly, because the keyboard is already hidden when the
                // window drops.
                super.dismiss();
            }
        }
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            // A transparent background, so only the layout's own views are visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setWindowAnimations(R.style.keyboard_dialog_style);
        }
    }

    private boolean isOutsideTouch(Context context, MotionEvent event) {
        // Coordinates are relative to the decor view. A touch counts as inside when it lies within
        // the view plus the window touch slop on each side.
        int touchx = (int) event.getX();
        int touchy = (int) event.getY();
        final int max = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        Window window = getWindow();
        if (window == null) {
            // With no window, every touch counts as outside and dismisses.
            return true;
        }
        View decorView = window.getDecorView();
        return !(touchx >= -max && touchy >= -max
                && touchx <= (decorView.getWidth() + max) && touchy <= (decorView.getHeight() + max));
    }

    private void showSoftInput(EditText field) {
        inputMethodManager.showSoftInput(field, -1);
    }

    private void hideSoftInput(EditText field) {
        inputMethodManager.hideSoftInputFromWindow(field.getWindowToken(), 0);
        // Dismissing here ties closing the dialog to hiding the keyboard, for both focus loss and
        // dismiss().
        super.dismiss();
    }

}
