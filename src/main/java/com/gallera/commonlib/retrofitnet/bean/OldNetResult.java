package com.gallera.commonlib.retrofitnet.bean;

/**
 * Envelope of the old interfaces' JSON answers: {"status": "success", "error_code": 0,
 * "error_message": ..., "data": ...}.
 */
public class OldNetResult<T> {
    private String status;
    private int error_code;
    private String error_message;
    private T data;

    public boolean isSuccess() {
        return "success".equals(status);
    }

    public String getStatus() {
        return status;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_message() {
        return error_message;
    }

    public T getData() {
        return data;
    }
}
