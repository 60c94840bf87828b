/*
 * Wraps one content view and builds a new PopupWindow around it on every showAsDropDown(view, x,
 * y, cancelable) or showAtLocation call, or on an explicit initPopupWindow call. The one-argument
 * showAsDropDown, dismiss and setCancelable act on the most recently built window, and they throw
 * NullPointerException if none has been built yet.
 */
package com.norrilio.view;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowHelper {
    private PopupWindow popupWindow;
    private View contentView;

    public PopupWindowHelper(View contentView) {
        this.contentView = contentView;
    }

    public void showAsDropDown(View view) {
        popupWindow.showAsDropDown(view);
    }

    public void showAsDropDown(View view, int xOff, int yOff, boolean cancelable) {
        // Mode 0 sizes the window to the content's wrapped size. Any earlier window held in the
        // field is replaced, not dismissed.
        initPopupWindow(0,cancelable);
        popupWindow.showAsDropDown(view, xOff, yOff);
    }

    public void showAtLocation(View view, int gravity, int x, int y, boolean cancelable) {
        initPopupWindow(0,cancelable);
        popupWindow.showAtLocation(view, gravity, x, y);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    public void setCancelable(boolean cancelable) {
        // Outside-touch and focus are switched together, so a non-cancelable window also stops
        // taking focus.
        if (cancelable) {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        } else {
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(false);
        }
    }

    /**
     * 初始化PopupWindow
     *
     * @param mode       0 为 用户展示contentView宽高大小. 1 为 MATCH_PARENT 宽度充满.
     * @param cancelable 是否点击提示框其他区域关闭提示框. true 点击点击提示框其他区域关闭提示框. false 点击点击提示框其他区域不关闭提示框.
     */
    public void initPopupWindow( int mode , boolean cancelable) {
        // A mode other than 0 or 1 builds nothing, so the lines below configure the previous
        // window, or throw if there is none.
        if (mode == 0) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (mode == 1) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCancelable(cancelable);
    }

    /**
     * 初始化PopupWindow
     *
     * @param cancelable 是否点击提示框其他区域关闭提示框. true 点击点击提示框其他区域关闭提示框. false 点击点击提示框其他区域不关闭提示框.
     */
    public void initPopupWindow(boolean cancelable) {
        // This is the same as mode 1: full width and wrapped height.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCancelable(cancelable);
    }
}
