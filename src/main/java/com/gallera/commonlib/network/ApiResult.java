package com.gallera.commonlib.network;

/**
 * The gateway envelope read into an object: status ("success" when the call succeeded), code,
 * message, the request's id and the data.
 */
public class ApiResult<T> {
    private String status;
    private String code;
    private String message;
    private String requestId;
    private T data;

    /** The call succeeded: status "success". */
    public boolean isSuccess() {
        return "success".equals(status);
    }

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

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
