package com.zaldevex.ziroombi.network;

/**
 * Envelope of the collector's answers: code ("200" on success), message and the data.
 */
public class BaseResponseBody<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
