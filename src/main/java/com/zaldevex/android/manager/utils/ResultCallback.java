package com.zaldevex.android.manager.utils;

/**
 * <p>Description: 回调函数</p>
 */
public interface ResultCallback {
    void onSuccess(String response);

    /**
     * The error arrives as a plain string, not a Throwable.
     */
    void onError(String error);
}
