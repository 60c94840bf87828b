/*
 * Shared callback for login-module requests that shows a toast when a request fails. An
 * HttpStatusException shows its own message. Any other error that is not an ApiException shows a
 * generic notice. ApiException failures show nothing here, so callers can handle their error codes
 * themselves. Success does nothing unless a subclass overrides it.
 */
package com.zaldevex.lib.login.net.callback;

import android.content.Context;

import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomhttp.callback.MainThreadCallback;
import com.zaldevex.commonlib.ziroomhttp.exception.ApiException;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;

/**
 * 此方法用于，请求出错后，统一拦截，并弹提示框
 */
public class ToastCallback<T> extends MainThreadCallback<T> {
    /**
     * Stored for subclasses to use; this class itself never reads it.
     */
    protected Context context;

    public ToastCallback(Context context, ResponseParser<T> parser) {
        super(parser);
        this.context = context;
    }

    @Override
    public void onFailure(Throwable t) {
        // ApiException falls through both branches without a toast, so server error codes are left
        // to the caller.
        if (t instanceof HttpStatusException) {
            String errMsg = t.getMessage();
            ToastHelper.showToast(errMsg);
        } else if (!(t instanceof ApiException)) {
            ToastHelper.showToast("服务器请求异常！");
        }
    }

    @Override
    public void onSuccess(int statuscode, T response) {

    }
}
