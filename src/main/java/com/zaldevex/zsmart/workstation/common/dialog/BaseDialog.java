/*
 * Base for the app's dialogs. On creation it inflates the subclass's getLayoutId layout into
 * contentView and, for an Activity context, centers the window at 80% of the screen width.
 * Subclasses extend initView and call super first so that contentView exists.
 */
package com.zaldevex.zsmart.workstation.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaldevex.zsmart.workstation.R;

public abstract class BaseDialog extends Dialog {

    protected Context context;
    protected View contentView;

    public BaseDialog(Context context) {
        // Without an explicit theme, the CustomDialog style is used.
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Runs from onCreate, so it happens on the dialog's first show.
     */
    protected void initView() {
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp;
        if (context instanceof Activity) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // A 1080px-wide display gives 864px. A non-Activity context skips this block and keeps
            // the window's default size.
            lp.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
            dialogWindow.setAttributes(lp);
        }
    }

    public abstract int getLayoutId();
}
