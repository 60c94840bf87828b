/*
 * Wraps ToastDialogCallback and keeps the Context it was built with in mContext for subclasses.
 * onSuccess and onFailure only forward to the superclass, so subclasses override them to add
 * behaviour.
 */
package com.gallera.commonlib.http;

import android.content.Context;

import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser;

public class ContextCallback<T> extends ToastDialogCallback<T> {
    protected Context mContext;

    public ContextCallback(Context context, ResponseParser<T> responseParser) {
        super(context, responseParser);
        mContext = context;
    }

    @Override
    public void onSuccess(int code, T response) {
        super.onSuccess(code, response);
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
    }
}
