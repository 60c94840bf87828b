package com.zaldevex.android.manager.net;

import android.content.Context;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.parser.ResponseParser;

/**
 * Callback of the gateway requests (OkServeService.requestGateWayService): shows the loading dialog
 * while the request runs, hands the parsed body to onSuccess(T) and success(T), and shows a failure as
 * a toast through errorMessageZH.
 */
public class GateWayCallback<T> extends DialogCallback<T> {

    public GateWayCallback(Context context, ResponseParser<T> parser) {
        super(context, parser);
    }

    public GateWayCallback(ResponseParser<T> parser) {
        super(parser);
    }

    @Override
    public void onSuccess(int code, T t) {
        super.onSuccess(code, t);
        onSuccess(t);
        success(t);
    }

    /** Hands the parsed body on, after onSuccess(T). */
    protected void success(T content) {
    }

    protected void onSuccess(T t) {
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        errorMessageZH(e instanceof ApiException ? e.getMessage() : "网络请求失败，请检查网络连接！");
        onError(e.getMessage());
    }

    /** Gets the message shown for a failure (the server's, or the network one); shows it as a toast. */
    protected void errorMessageZH(String errorMsg) {
        ToastUtils2.showToast(errorMsg);
    }

    /** Called after a failure's toast with the failure's message. */
    public void onError(String message) {
    }
}
