/*
 * Shows a shared SVGA loading dialog while a request runs and closes it when the request ends; on
 * failure it also shows a toast with the error's message. The dialog and toast helper are reached
 * through static calls, so every callback of this kind works on the same dialog.
 */
package com.gallera.commonlib.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.network.error.ApiStatusException;
import com.gallera.commonlib.network.error.ServiceException;
import com.gallera.commonlib.parser.ResponseParser;
import com.gallera.commonlib.ui.dialog.SvgaLoadingDialog;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 请求时显示加载对话框，失败时提示错误信息
 */
public class ToastDialogCallback<T> extends BaseCallback<T> {

    protected Context context;

    public ToastDialogCallback(Context context, ResponseParser<T> parser) {
        super(parser);
        this.context = context;
    }

    /**
     * Private, so code outside this class always supplies a context; only this class could create
     * an instance whose dialog methods do nothing.
     */
    private ToastDialogCallback(ResponseParser<T> parser) {
        super(parser);
    }

    @Override
    public void onSuccess(int statusCode, T obj) {
        dismissProgress();
    }

    @Override
    public void onFailure(Throwable err) {
        dismissProgress();
        // ApiStatusException and ServiceException show their message as is, even when it is empty
        // or null; any other error with an empty message falls back to a fixed server-error text,
        // e.g. an exception whose message is null toasts "服务器请求异常！".
        if (err instanceof ApiStatusException) {
            ToastHelper.showToast(err.getMessage());
        } else if (err instanceof ServiceException) {
            ToastHelper.showToast(err.getMessage());
        } else {
            if (!TextUtils.isEmpty(err.getMessage())) ToastHelper.showToast(err.getMessage());
            else ToastHelper.showToast("服务器请求异常！");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showProgress();
    }

    public boolean showProgress() {
        if (context == null) return false;
        // With an Activity context, a dialog already showing is closed first so the new one
        // replaces it; with any other context show is called without that step.
        if (SvgaLoadingDialog.getDialog() != null && SvgaLoadingDialog.isShowing() && context instanceof Activity) {
            SvgaLoadingDialog.dismiss();
        }
        SvgaLoadingDialog.show(context, null, false, true);
        return true;
    }

    public void dismissProgress() {
        if (context == null) return;
        // Closes whichever SVGA dialog is showing, which may have been opened by another request's
        // callback.
        if (SvgaLoadingDialog.getDialog() != null && SvgaLoadingDialog.isShowing()) {
            SvgaLoadingDialog.dismiss();
        }
    }

}
