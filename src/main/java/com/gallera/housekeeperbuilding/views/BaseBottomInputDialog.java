/*
 * Base for bottom-anchored input dialogs that raise the soft keyboard when the window gains focus.
 * They close when the keyboard drops the window or the user taps outside. On focus,
 * showInputOnFocus runs after a short delay, records the window's screen position and starts
 * listening to layout changes. onLayoutChange then dismisses if the window moves down by more than
 * a third of that first top offset. The overridden dismiss and the focus-loss path both go through
 * hideKeyboardAndDismiss.
 */
package com.gallera.housekeeperbuilding.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gallera.housekeeperbuilding.R;

/**
 * 底部输入对话框基类：实现软键盘弹起时对话框随即弹起的效果，并增加点击空白处自动关闭功能，同时优化根据键盘关闭对话框的逻辑
 *  <br>
 * 注意：内部已设置Cancelable为False，根据自身需求设置
 */
public abstract class BaseBottomInputDialog extends Dialog implements View.OnLayoutChangeListener {
    /*
     * 软键盘管理类
     */
    private InputMethodManager inputMethodManager;

    /*
    内部用于布局调整的标记、属性
     */
    private int[] location = new int[2];
    /**
     * Set to a third of the window's top y on screen when tracking starts. For example, a top of
     * 1200 gives 400.
     */
    private int dismissThreshold;


    /*
     * 获取布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutResId();

    /*
     * 获取输入框
     *
     * @return 输入框
     */
    protected abstract EditText getInputView();


    /**
     * 根据子类实现，构造对应的弹窗，会默认调用{@link #configureWindow()}方法配置弹窗大小、位置、动画等
     */
    public BaseBottomInputDialog(Context context) {
        // getLayoutResId is called from this constructor before a subclass's own fields are
        // initialised, so it must not depend on them.
        super(context);

        setContentView(getLayoutResId());

        configureWindow();

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    /**
     * 针对键盘做的特殊处理，主要是更好的在软件盘弹起时展示弹窗
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Removing the listener first means a focus loss leaves none behind, and each focus gain
        // starts tracking again from a fresh position.
        stopLayoutTracking();  // 停止监听

        if (hasFocus && getWindow() != null) {  // 聚焦时，默认拉起软键盘，用于自动适应键盘高度弹起
            getWindow().getDecorView().postDelayed(this::showInputOnFocus, 100);  // 延时展示
        } else {   // 未聚焦时，关闭并隐藏软键盘
            // getInputView must return a non-null view here because its window token is read.
            // Losing focus therefore also closes the dialog.
            hideKeyboardAndDismiss(getInputView());
        }
    }

    /**
     * 输入框聚焦时的唤醒键盘动作
     */
    private void showInputOnFocus() {
        startLayoutTracking();  // 聚焦时才开启布局监听

        showKeyboard(getInputView());  // 弹起键盘
    }


    /**
     * 点击区域外自动关闭弹窗
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            dismiss();
            // Outside taps are handled here because setCanceledOnTouchOutside(false) turns off the
            // built-in path.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 重写dismiss方式，关闭时先隐藏软键盘
     */
    @Override
    public void dismiss() {
        // Any caller, including onTouchEvent and subclasses, gets the keyboard hidden before the
        // dialog closes.
        hideKeyboardAndDismiss(getInputView());
    }


    /*
     开启布局监听，用于软件盘切换时调整弹窗位置
     */
    private void startLayoutTracking() {
        if (getWindow() != null) {
            View localView = getWindow().getDecorView();
            localView.getLocationOnScreen(location);
            dismissThreshold = location[1] / 3;
            localView.addOnLayoutChangeListener(this);
        }
    }

    /*
    关闭布局监听，无需调整弹窗位置时调用
     */
    private void stopLayoutTracking() {
        if (getWindow() != null) {
            getWindow().getDecorView().removeOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int topY = location[1];
        v.getLocationOnScreen(location);  // 当前位置更新
        if (topY < location[1]) {
            // location holds the previous layout's position, so each change is measured against
            // the last layout, not the first. With a threshold of 400, a move from 1200 to 1700
            // closes the dialog. Upward moves and drops of 400 or less do nothing.
            if (location[1] - topY > dismissThreshold) {
                super.dismiss();  // 直接调用父类dismiss，不再走本类的关闭流程
            }
        }
    }


    /**
     * 此处配置一个最基础的底部布局，同时使用样式配置使其带有动效
     */
    private void configureWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;  // 底部对齐
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;  // 满宽度
            window.setAttributes(params);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.popupAnimation);  // 设置动画
        }
    }


    /**
     * 判断当前点击事件是否为弹窗范围外，即是否需要弹窗关闭
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();  // 关闭距离阈值

        Window window = getWindow();
        // Without a window the touch counts as outside, so the dialog closes.
        if (window == null) return true;
        View decorView = window.getDecorView();

        // Event coordinates are relative to the decor view, so the inside is 0 to its width and
        // height, widened by slop on every side.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }


    /*
    展示软键盘
     */
    private void showKeyboard(EditText editText) {
        //显示软键盘
        inputMethodManager.showSoftInput(editText, -1);
    }

    /*
    隐藏软键盘
     */
    private void hideKeyboardAndDismiss(EditText editText) {
        //隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.dismiss();  // 直接调用父类dismiss，避免递归调用本类的dismiss
    }
}
