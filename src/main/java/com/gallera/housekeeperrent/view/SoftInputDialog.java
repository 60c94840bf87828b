/*
 * Base for bottom dialogs that hold one text field. It shows the soft keyboard once the window
 * gains focus, and hides it when focus is lost or the dialog is dismissed. While the keyboard is
 * shown it watches the decor view's screen position; a large downward jump dismisses the dialog
 * without hiding the keyboard again. Touches beyond the window bounds plus the touch slop also
 * dismiss it. Subclasses supply the layout, which is read in the constructor, and the EditText.
 */
package com.gallera.housekeeperrent.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.util.ScreenUtil;

/**
 * 软键盘对话框，会监听软键盘的显示与隐藏情况
 *
 */
public abstract class SoftInputDialog extends Dialog implements View.OnLayoutChangeListener {

    private InputMethodManager inputMethodManager;
    private int[] decorLocation = new int[2];//window decor view 的坐标
    private int dismissThreshold;//下移超过这个距离则关闭

    public SoftInputDialog(Context context) {
        super(context);
        // getLayoutRes runs before the subclass constructor body, so subclasses must not depend on
        // their own fields there.
        setContentView(getLayoutRes());
        setupWindow();
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected abstract @LayoutRes
    int getLayoutRes();

    protected abstract EditText getInputEdit();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Removes the listener on every focus change so it is never registered twice. Only
        // showInputDelayed adds it again.
        unwatchLayout();
        if (hasFocus && getWindow() != null) {
            // Waits 100 ms after focus is gained before recording the position and requesting the
            // keyboard.
            getWindow().getDecorView().postDelayed(SoftInputDialog.this::showInputDelayed, 100);
        } else {
            hideSoftInput(getInputEdit());
        }
    }

    private void showInputDelayed() {
        watchLayout();
        showSoftInput(getInputEdit());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void dismiss() {
        hideSoftInput(getInputEdit());
        super.dismiss();
    }

    private void watchLayout() {
        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();
            decorView.getLocationOnScreen(decorLocation);
            // The threshold is a third of the decor's top offset at watch time; for example, a top
            // of 900 px gives 300 px.
            dismissThreshold = decorLocation[1] / 3;
            decorView.addOnLayoutChangeListener(this);
        }
    }

    private void unwatchLayout() {
        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();
            decorView.removeOnLayoutChangeListener(this);
        }
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // decorLocation is overwritten on each layout change, so lastY is the position after the
        // previous change while the threshold stays fixed. A move from 900 to 1300 px is a 400 px
        // drop, above 300, and closes the dialog. Upward moves never close it.
        int lastY = decorLocation[1];
        v.getLocationOnScreen(decorLocation);
        int currentY = decorLocation[1];
        if (lastY < currentY && (currentY - lastY) > dismissThreshold) {
            super.dismiss();//直接调用super，不再隐藏软键盘
        }
    }


    /**
     * 调整Window 的大小与位置
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ScreenUtil.getScreenWidth(getContext());
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.RegularPopupBottomTransAnim);
        }
    }


    /**
     * 点击了外部
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        Window window = getWindow();
        // Without a window, every touch counts as outside.
        if (window == null) return true;
        View decorView = window.getDecorView();
        // Coordinates are relative to the decor view. A point is outside when it lies more than
        // the window touch slop beyond any edge.
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }


    private void showSoftInput(EditText editText) {
        inputMethodManager.showSoftInput(editText, -1);
    }

    private void hideSoftInput(EditText editText) {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
