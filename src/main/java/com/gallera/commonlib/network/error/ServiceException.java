package com.gallera.commonlib.network.error;

/**
 * A call the service answered, but as failed: the envelope's code and message.
 */
public class ServiceException extends Exception {
    private final int code;
    private final String errorMessage;

    public ServiceException(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }
}
