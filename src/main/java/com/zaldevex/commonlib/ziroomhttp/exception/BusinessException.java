package com.zaldevex.commonlib.ziroomhttp.exception;

/**
 * A call the gateway answered, but as failed: the envelope's code and message.
 */
public class BusinessException extends Exception {

    private final String code;

    public BusinessException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
