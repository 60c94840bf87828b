/*
 * Base for OkHttp callbacks: the body is read on OkHttp's thread and parsed by the abstract
 * onParse, and every outcome is then posted to the main thread through a shared Handler. A success
 * goes to onResponse(call, response, data) and then onSuccess. Any failure goes to onError, which
 * maps the exception type to a message for onFailure(String), and that method shows the message as
 * a toast. onFinish runs last on the main thread after either path.
 */
package com.gallera.commonlib.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.error.ApiException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ResponseCallback<T> implements HttpCallback<T> {
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Set before onParse so subclasses such as EncryptCallback can read the request while parsing.
     */
    protected Response mResponse;

    /**
     * 可重写该方法解析
     */
    public abstract T onParse(String response) throws IOException;

    @Override
    public void onFailure(Call call, IOException e) {
        onFailureResponse(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (response.isSuccessful()) {
                mResponse = response;
                // An OkHttp body can be read only once, so the text is kept and parsed from this
                // string.
                String result = response.body().string();
                // An empty body counts as a failure and never reaches onParse.
                if ("".equals(result)) {
                    onFailureResponse(call, new ApiException("系统错误"));
                } else {
                    T data = onParse(result);
                    onSuccessResponse(call, response, data);
                }
            } else {
                response.close();
                onFailureResponse(call, new ApiException(response.code(), response.message()));
            }
        } catch (Exception e) {
            onFailureResponse(call, e);
        }
    }

    private void onSuccessResponse(final Call call, final Response response, final T data) {
        // Posting to the main looper lets onResponse, onSuccess and onFinish update the UI.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                onResponse(call, response, data);
                onFinish();
            }
        });
    }

    private void onFailureResponse(final Call requestCall, final IOException error) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                // A cancelled call skips onError, so no toast appears, but onFinish still runs.
                if (requestCall != null && !requestCall.isCanceled()) {
                    onError(error);
                }
                onFinish();
            }
        });
    }

    private void onFailureResponse(final Call requestCall, final Exception error) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (requestCall != null && !requestCall.isCanceled()) {
                    onError(error);
                }
                onFinish();
            }
        });
    }

    public void onResponse(Call call, Response response, T data) {
        onSuccess(data);
    }

    public void onSuccess(T response) {

    }

    /**
     * A null or empty message shows nothing, e.g. an exception whose getMessage returns null.
     */
    public void onFailure(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils2.showToast(errorMessage);
        }
    }

    /**
     * Checks run in order: UnknownHostException gives a connection message, timeouts give a
     * timeout message, ConnectException and NumberFormatException give fixed texts, and an
     * ApiException supplies its own message.
     */
    protected final void onError(Throwable error) {
        if (error instanceof UnknownHostException) {
            onFailure("网络连接错误");
        } else if (error instanceof TimeoutException || error instanceof SocketTimeoutException) {
            onFailure("网络超时");
        } else if (error instanceof ConnectException) {
            onFailure("连接错误");
        } else if (error instanceof NumberFormatException) {
            onFailure("数据异常");
        } else if (error instanceof ApiException) {
            onFailure(((ApiException) error).getErrorMessage());
        } else {
            onFailure(error.getMessage());
        }
    }

    /**
     * Runs after success and failure alike, including for cancelled calls.
     */
    public void onFinish() {

    }
}
