package com.zaldevex.android.manager.net;

import android.content.Context;

import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.parser.ResponseParser;

/**
 * A gateway callback that reports its stages to onCall (PRE when the request starts, NET_FAIL or
 * CODE_ERROR with the message when it fails, POST when it ends) and hands the parsed body, wrapped in
 * a {@link Model}, to onSuccess. The stage numbers are this class's own.
 */
@SuppressWarnings("unchecked")
public abstract class NetCallback<T> extends DialogCallback<Object> {

    public static final int PRE = 0;
    public static final int NET_FAIL = 1;
    public static final int REQUEST_CODE_ERROR = 2;
    public static final int CODE_ERROR = 3;
    public static final int CODE_ILLEGAL = 4;
    public static final int POST = 5;

    public NetCallback(Context context, ResponseParser parser) {
        super(context, parser);
    }

    @Override
    public void onStart() {
        super.onStart();
        onCall(PRE, null);
    }

    @Override
    public void onSuccess(int code, Object body) {
        super.onSuccess(code, body);
        onCall(POST, null);
        onSuccess((T) new Model<>(body));
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // the server's own error carries its message; anything else is the network's
        if (error instanceof ApiException) {
            onCall(CODE_ERROR, error.getMessage());
        } else {
            onCall(NET_FAIL, error == null ? null : error.getMessage());
        }
        onCall(POST, null);
    }

    public abstract void onCall(int state, String message);

    public abstract void onSuccess(T model);
}
