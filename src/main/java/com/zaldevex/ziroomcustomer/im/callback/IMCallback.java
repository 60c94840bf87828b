package com.zaldevex.ziroomcustomer.im.callback;

/**
 * Result of a group server request; T is the response payload.
 */
public interface IMCallback<T> {
    void onSuccess(T t);

    void onFail(int errorCode, String msg, Throwable cause);
}
