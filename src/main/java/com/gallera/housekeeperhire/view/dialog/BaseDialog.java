package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

/**
 * Subclasses supply a layout id and fill their views in setView.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The content must exist before setView looks up views, and the window
        // width is set before the views are filled.
        setContentView(getDialogLayoutId());
        initWindowParams();
        setView();
    }

    public void initWindowParams() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Window window = getWindow();
        if (window != null) {
            // Width becomes the full display width in pixels, and height is left as the theme sets
            // it.
            WindowManager.LayoutParams zoomLp = window.getAttributes();
            zoomLp.width = display.getWidth();
            window.setAttributes(zoomLp);
        }
    }

    protected abstract void setView();

    public abstract int getDialogLayoutId();
}
