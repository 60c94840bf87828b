package com.zaldevex.commonlib.ziroomhttp.exception;

/**
 * A request that failed on this side, before or without a valid answer; the message says why.
 */
public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
