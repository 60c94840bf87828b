package com.zaldevex.ziroomcustomer.im.widget.kpswitch.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout;

/**
 * Soft keyboard helpers for the chat panel: showing and hiding the keyboard, and watching the
 * window's visible frame to tell when the keyboard comes up or goes away. The keyboard height
 * seen while it shows is handed to the panel so the panel later stands at the same height.
 */
public class KeyboardUtil {

    /**
     * A drop of the visible frame smaller than this many pixels (a status or navigation bar
     * change) is not taken for the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    public static void showKeyboard(View view) {
        com.zaldevex.ziroomcustomer.im.util.KeyboardUtil.showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        com.zaldevex.ziroomcustomer.im.util.KeyboardUtil.hideKeyboard(view);
    }

    /**
     * Registers a layout listener on the activity's content view. The listener is told only on a
     * change between showing and hidden.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attach(Activity activity, KPSwitchPanelLinearLayout panelLayout,
                                                                OnKeyboardShowingListener listener) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new KeyboardStatusListener(contentView, panelLayout, listener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    private static class KeyboardStatusListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View contentView;
        private final KPSwitchPanelLinearLayout panelLayout;
        private final OnKeyboardShowingListener listener;
        private boolean lastShowing;

        KeyboardStatusListener(View contentView, KPSwitchPanelLinearLayout panelLayout, OnKeyboardShowingListener listener) {
            this.contentView = contentView;
            this.panelLayout = panelLayout;
            this.listener = listener;
        }

        @Override
        public void onGlobalLayout() {
            Rect frame = new Rect();
            contentView.getWindowVisibleDisplayFrame(frame);
            int keyboardHeight = contentView.getRootView().getHeight() - frame.bottom;
            boolean showing = keyboardHeight > MIN_KEYBOARD_HEIGHT;
            if (showing && panelLayout != null) {
                panelLayout.refreshHeight(keyboardHeight);
            }
            if (showing != lastShowing) {
                lastShowing = showing;
                if (listener != null) {
                    listener.onKeyboardShowing(showing);
                }
            }
        }
    }
}
