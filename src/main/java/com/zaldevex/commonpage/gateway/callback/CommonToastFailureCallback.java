/*
 * A RemoteCallback that, on any failure, first runs the base failure handling and then shows a
 * toast. The parser is typed ResponseParser<T>, tying it to the callback's result type.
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
public class CommonToastFailureCallback<T> extends RemoteCallback<T> {

    public CommonToastFailureCallback(Context context, ResponseParser<T> parser) {
        super(context, parser);
    }

    @Override
    public void onFailure(Throwable e) {
        // Base handling runs first; the toast comes after it, so if the base call throws, no toast
        // appears.
        super.onFailure(e);
        if (e instanceof BusinessException) {
            ToastHelper.showToast(e.getMessage());
        } else if (e instanceof ApiException || e instanceof NetworkException) {
            ToastHelper.showToast(e.getMessage());
        } else {
            // Any other Throwable, and a null e that fails every instanceof test, gets a fixed
            // server-request error text instead of its message.
            ToastHelper.showToast("服务器请求异常！");
        }
    }
}
