/*
 * Shows a shared loading dialog for the lifetime of a request: onStart opens it after the base
 * callback's own start work, and both success and failure close it. Without a context the callback
 * does nothing visible.
 */
package com.gallera.commonlib.network;

import android.app.Activity;
import android.content.Context;

import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.parser.ResponseParser;
import com.gallera.commonlib.ui.dialog.LoadingDialog;

public class DialogCallback<T> extends BaseCallback<T> {

    protected Context context;

    public DialogCallback(Context context, ResponseParser<T> parser) {
        super(parser);
        this.context = context;
    }

    /**
     * Leaves context null, so for this instance showProgress returns false at once and
     * dismissProgress returns without touching any dialog.
     */
    public DialogCallback(ResponseParser<T> parser) {
        super(parser);
    }

    @Override
    public void onSuccess(int statusCode, T obj) {
        dismissProgress();
    }

    @Override
    public void onFailure(Throwable err) {
        dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        showProgress();
    }

    public boolean showProgress() {
        if (context == null) return false;
        // LoadingDialog is reached through static calls, so one dialog is shared by every
        // callback; when the context is an Activity, a dialog already showing is closed before the
        // new one opens.
        if (LoadingDialog.getDialog() != null && LoadingDialog.isShowing() && context instanceof Activity) {
            LoadingDialog.dismiss();
        }
        LoadingDialog.show(context, null, false, true);
        return true;
    }

    public void dismissProgress() {
        if (context == null) return;
        if (LoadingDialog.getDialog() != null && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }

}
