package com.zaldevex.datacenter.remote.callback;

import android.content.Context;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;

/**
 * Callback of a gateway request; failures are shown (or handed to the listener) by ServerCallBack.
 */
public class GateWayRequestCallback<T> extends ServerCallBack<T> {

    public GateWayRequestCallback(Context context, RequestStateListener requestStateListener, ResponseParser<T> responseParser) {
        super(requestStateListener, responseParser);
    }
}
