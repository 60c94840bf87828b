package com.zaldevex.commonlib.ziroomhttp.exception;

/**
 * The request did not reach the server or got no answer.
 */
public class NetworkException extends Exception {

    public NetworkException(String message) {
        super(message);
    }
}
