package com.gallera.commonlib.retrofitnet.bean;

/**
 * Envelope of the gateway's JSON answers: {"status": "success", "code": "200", "message": ...,
 * "data": ...}. The data is read through getData once the result is a success.
 */
public class RetrofitResult<T> {
    private String status;
    private String code;
    private String message;
    private T data;

    /**
     * A call succeeded only when the status is "success" and the code is "200".
     */
    public boolean isSuccess() {
        return "success".equals(status) && "200".equals(code);
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
