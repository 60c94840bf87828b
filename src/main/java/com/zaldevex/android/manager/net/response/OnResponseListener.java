package com.zaldevex.android.manager.net.response;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.parser.ResponseParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Gateway callback for paged lists: with the loading dialog of DialogCallback, it hands the
 * request code given at construction (the page asked for) to onSuccess instead of the HTTP code,
 * and then calls afterSuccess with the same code and the raw answer. The parser may be typed by
 * the list element (its answer is then a List of it).
 */
public class OnResponseListener<T> extends DialogCallback<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int requestCode;

    @SuppressWarnings("unchecked")
    public OnResponseListener(Context context, ResponseParser<?> parser, int requestCode) {
        super(context, (ResponseParser<T>) parser);
        this.requestCode = requestCode;
    }

    /** Runs on the main thread after onSuccess; responseInfo is the answer's body as sent. */
    public void afterSuccess(int requestCode, String responseInfo) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        final String responseInfo;
        final T result;
        try {
            responseInfo = response.peekBody(Long.MAX_VALUE).string();
            result = parser.parseResponse(response);
        } catch (final Exception e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(e);
                }
            });
            return;
        } finally {
            response.close();
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(requestCode, result);
                afterSuccess(requestCode, responseInfo);
            }
        });
    }
}
