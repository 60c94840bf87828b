package com.gallera.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the common dialogs: a plain Dialog, optionally with a theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
