package com.zaldevex.android.manager.utils;

/**
 * Answer of a request made through HttpUtils: the body text on success, nothing when the server
 * answered with an empty body, or the error's message and status code.
 */
public abstract class HttpCallback {

    public abstract void onSuccess(String data, String msg);

    public void onError(String errorMsg, String errorCode) {
    }

    public void onDataEmpty(String msg) {
    }
}
