package com.zaldevex.datacenter.remote.responsebody;

/**
 * Decrypted body of a gateway answer: status "success" with code "200" carries data; otherwise
 * code and message tell the failure.
 */
public class GateWayResponseBody<T> {

    private String status;
    private String code;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
