/*
 * A BaseTipDialog variant that ignores touches outside it and, each time it is shown, stretches
 * its window to the full width of the default display.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

class FullWidthDialog extends BaseTipDialog {
    public FullWidthDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public FullWidthDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps no longer dismiss the dialog, so the user has to answer through the dialog
        // itself.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        //设置宽度
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = display.getWidth();
            dialogWindow.setAttributes(lp);
        }
    }
}
