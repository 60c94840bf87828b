package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.parser.ResponseParser;

/**
 * Gateway callback that hands a successful result on wrapped in a CommonResultEntry
 * (onHRSuccess); loading dialog and failure toast as in GateWayCallback.
 */
public abstract class GatewayBaseCallback<T> extends GateWayCallback<T> {

    public GatewayBaseCallback(Context context, ResponseParser<T> parser) {
        super(context, parser);
    }

    @Override
    protected void onSuccess(T t) {
        onHRSuccess(new CommonResultEntry<>(t));
    }

    protected abstract void onHRSuccess(CommonResultEntry<T> hrBaseEntry);
}
