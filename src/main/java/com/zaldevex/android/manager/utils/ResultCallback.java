package com.zaldevex.android.manager.utils;

/**
 * <p>Description: 回调函数</p>
 * The price tool's services hand the parsed answer to onSuccess and call onError or onEmpty
 * with nothing; the quality uploads call onError with the message.
 */
public interface ResultCallback<T> {
    void onSuccess(T response);

    /**
     * The error arrives as a plain string, not a Throwable.
     */
    default void onError(String error) {
        onError();
    }

    default void onError() {
    }

    /** The request came back with no data. */
    default void onEmpty() {
    }
}
