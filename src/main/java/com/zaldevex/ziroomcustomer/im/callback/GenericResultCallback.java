package com.zaldevex.ziroomcustomer.im.callback;

/**
 * Generic form of MessageResultCallback; T is the success payload type.
 */
public interface GenericResultCallback<T> {
    /**
     * Success callback
     */
    void onSuccess(T t);

    /**
     * Error callback
     *
     * @param errorCode error
     * @param msg       msg
     */
    void onFail(int errorCode, String msg, Throwable cause);
}
