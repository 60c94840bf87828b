package com.gallera.commonlib.retrofitnet.exception;

/**
 * A failed answer of the old interfaces (error_code / error_message).
 */
public class ApiException2 extends RuntimeException {
    private final int code;

    public ApiException2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
