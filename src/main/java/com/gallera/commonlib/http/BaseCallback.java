package com.gallera.commonlib.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gallera.commonlib.parser.ResponseParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that reads the answer with its parser and reports on the main thread:
 * onSuccess with the HTTP code and the parsed data, or onFailure with what went wrong (no
 * connection, an HTTP error or a failed envelope, as the parser throws it). onStart runs on the
 * main thread when the request is sent.
 */
public abstract class BaseCallback<T> implements Callback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected ResponseParser<T> parser;
    protected Context mContext;

    public BaseCallback(ResponseParser<T> parser) {
        this.parser = parser;
    }

    public BaseCallback(Context context, ResponseParser<T> parser) {
        this.mContext = context;
        this.parser = parser;
    }

    /** The request is being sent. */
    public void onStart() {
    }

    /** The parsed answer of a successful call. */
    public void onSuccess(int code, T response) {
    }

    /** The call failed: no answer, an HTTP error, or the envelope said it failed. */
    public void onFailure(Throwable error) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (call != null && call.isCanceled()) {
            return;
        }
        postFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        final T result;
        final int code;
        try {
            result = parser.parseResponse(response);
            code = parser.getCode();
        } catch (Exception e) {
            postFailure(e);
            return;
        } finally {
            response.close();
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(code, result);
            }
        });
    }

    private void postFailure(final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onFailure(error);
            }
        });
    }
}
