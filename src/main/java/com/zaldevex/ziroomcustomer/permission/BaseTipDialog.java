package com.zaldevex.ziroomcustomer.permission;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the permission tip dialogs: a plain Dialog, optionally with a theme.
 */
class BaseTipDialog extends Dialog {
    public BaseTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseTipDialog(Context context) {
        super(context);
    }
}
