/*
 * Adapts OkHttp's Callback so that the response is parsed on the thread OkHttp calls back on,
 * while the result or error reaches subclasses on the Android main thread. onResponse runs the
 * supplied ResponseParser. It then posts onSuccess for a 2xx response, or onFailure with an
 * HttpStatusException for any other status. Parser exceptions and transport IOExceptions are also
 * posted to onFailure. Each failure path reports a "callfailed" event through HttpTrackUtil from
 * the background thread, so that event may fire before the posted callback runs.
 */
package com.zaldevex.commonlib.ziroomhttp.callback;

import android.os.Handler;
import android.os.Looper;

import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.commonlib.ziroomhttp.monitor.HttpTrackUtil;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class MainThreadCallback<T> implements Callback {


    private ResponseParser<T> mParser;
    /**
     * Shared by every instance and subclass, and bound to the main looper so that posted runnables
     * run on the UI thread.
     */
    protected static Handler sHandler = new Handler(Looper.getMainLooper());

    public MainThreadCallback(ResponseParser<T> parser) {
        if (parser == null) throw new IllegalArgumentException("Parser can't be null");
        mParser = parser;
    }

    public void onStart() {

    }

    @Override
    public void onFailure(Call call, IOException e) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(e);
            }
        });
        HttpTrackUtil.trackClickEvent("callfailed", call.request().toString(), e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            final T result = mParser.parseResponse(response);
            // Code and message are copied into locals before posting, because the parser keeps
            // them in fields that a later parseResponse on the same parser would overwrite.
            final int code = mParser.getCode();
            final String msg = mParser.getMessage();
            // OkHttp treats 200 to 299 as successful, so a 404 is posted as onFailure(new
            // HttpStatusException(404, message)) even though its body was parsed.
            if (response.isSuccessful()) {
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(code, result);
                    }
                });
            } else {
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFailure(new HttpStatusException(code, msg));
                    }
                });
                HttpTrackUtil.trackClickEvent("callfailed", call.request().toString(), code
                        + ":" + msg);
            }
        } catch (final Exception e) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(e);
                }
            });
            HttpTrackUtil.trackClickEvent("callfailed", call.request().toString(), e.toString());
        }
    }

    public abstract void onSuccess(int code, T data);

    public abstract void onFailure(Throwable e);
}
