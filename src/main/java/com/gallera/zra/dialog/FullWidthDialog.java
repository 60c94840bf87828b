/*
 * A Dialog that fills the screen width and ignores touches outside it. After the window is shown,
 * show() widens it to the display's width.
 */
package com.gallera.zra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public class FullWidthDialog extends Dialog {
    public FullWidthDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public FullWidthDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a touch outside is blocked. Back can still cancel.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // Width is applied after super.show(), once the window exists, and then pushed back with
        // setAttributes.
        super.show();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The display width is in pixels and is copied into the window's own layout params.
            lp.width = d.getWidth(); // 宽度铺满屏幕
            window.setAttributes(lp);
        }

    }
}
