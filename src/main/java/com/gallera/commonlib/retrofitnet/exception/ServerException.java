package com.gallera.commonlib.retrofitnet.exception;

/**
 * A gateway answer that arrived but was not a success: carries the answer's code and message.
 */
public class ServerException extends RuntimeException {
    private final String code;

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
