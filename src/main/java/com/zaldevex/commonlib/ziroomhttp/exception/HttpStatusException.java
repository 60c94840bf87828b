package com.zaldevex.commonlib.ziroomhttp.exception;

/**
 * An HTTP answer whose status is not 2xx: carries the status code and, when known, the server's
 * status message.
 */
public class HttpStatusException extends Exception {

    private int code;

    public HttpStatusException(int code) {
        super("HTTP " + code);
        this.code = code;
    }

    public HttpStatusException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
