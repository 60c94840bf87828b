package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.parser.ResponseParser;

/**
 * Gateway callback whose parsed model reaches handlerSuccess(T); failures show their toast as in
 * GateWayCallback.
 */
public abstract class ModelCallback<T> extends GateWayCallback<T> {

    public ModelCallback(Context context, ResponseParser<T> parser) {
        super(context, parser);
    }

    @Override
    protected void onSuccess(T t) {
        handlerSuccess(t);
    }

    public abstract void handlerSuccess(T entity);
}
