package com.zaldevex.android.manager.net.callback;

import android.content.Context;

import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.net.GateWayCallback;

import okhttp3.Call;

/**
 * A gateway callback whose caller reports a failure itself: the parsed body goes to onSuccess(T), a
 * failure to fail(call, exception) instead of the gateway callback's toast.
 */
public class NetStackCallBack<T> extends GateWayCallback<T> {

    public NetStackCallBack(Context context, ResponseParser<T> parser) {
        super(context, parser);
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        fail(null, e instanceof Exception ? (Exception) e : new Exception(e));
    }

    @Override
    protected void errorMessageZH(String errorMsg) {
        // fail() tells the user
    }

    public void fail(Call call, Exception e) {
    }
}
