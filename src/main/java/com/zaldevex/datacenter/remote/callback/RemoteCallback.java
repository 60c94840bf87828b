package com.zaldevex.datacenter.remote.callback;

import android.content.Context;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;

/**
 * ServerCallBack made from the requesting context; the subclass forwards results to its listener.
 */
public class RemoteCallback<T> extends ServerCallBack<T> {

    public RemoteCallback(Context context, ResponseParser<T> responseParser) {
        super(responseParser);
    }

    public RemoteCallback(Context context, RequestStateListener requestStateListener, ResponseParser<T> responseParser) {
        super(requestStateListener, responseParser);
    }
}
