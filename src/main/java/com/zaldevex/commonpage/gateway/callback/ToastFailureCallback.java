/*
 * Shows a toast for every failure after the base RemoteCallback handling, with the same branches
 * and texts as CommonToastFailureCallback.
 */
package com.zaldevex.commonpage.gateway.callback;

import android.content.Context;

import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomhttp.exception.ApiException;
import com.zaldevex.commonlib.ziroomhttp.exception.BusinessException;
import com.zaldevex.commonlib.ziroomhttp.exception.NetworkException;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.callback.RemoteCallback;

/**
 * 描述：错误自动Toast
 */
public class ToastFailureCallback<T> extends RemoteCallback<T> {

    /**
     * The parser parameter is a raw ResponseParser, so the compiler does not check its type
     * against T.
     */
    public ToastFailureCallback(Context context, ResponseParser parser) {
        super(context, parser);
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        // BusinessException, ApiException and NetworkException all toast e.getMessage(); only
        // other throwables, or a null e, get the fixed text.
        if (e instanceof BusinessException) {
            ToastHelper.showToast(e.getMessage());
        } else if (e instanceof ApiException || e instanceof NetworkException) {
            ToastHelper.showToast(e.getMessage());
        } else {
            ToastHelper.showToast("服务器请求异常！");
        }
    }
}
