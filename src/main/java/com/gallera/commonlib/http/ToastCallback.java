/*
 * Callback over DialogCallback that ignores successful results and shows a toast on failure: the
 * message of an ApiException, or a fixed network-failure text for any other error.
 */
package com.gallera.commonlib.http;

import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 默认提示的回调
 */
public class ToastCallback<T> extends DialogCallback<T> {

    public ToastCallback(ResponseParser<T> responseParser) {
        super(responseParser);
    }

    /**
     * Left empty, so callers that need the data override it.
     */
    @Override
    public void onSuccess(int code, T response) {
    }

    @Override
    public void onFailure(Throwable error) {
        if (error instanceof ApiException) {
            ToastHelper.showToast(error.getMessage());
        } else {
            ToastHelper.showToast("网络请求失败，请检查网络连接！");
        }
    }
}
