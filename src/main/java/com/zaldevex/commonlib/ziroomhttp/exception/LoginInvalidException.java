package com.zaldevex.commonlib.ziroomhttp.exception;

/**
 * The server refused the call because the login is not (or no longer) valid; code says how, e.g.
 * "40005".
 */
public class LoginInvalidException extends Exception {

    private final String code;

    public LoginInvalidException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
