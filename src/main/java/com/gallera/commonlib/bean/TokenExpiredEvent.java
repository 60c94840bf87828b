package com.gallera.commonlib.bean;

/**
 * Posted on the event bus when a call is refused because the login token expired (code 40009),
 * just before the app logs out.
 */
public class TokenExpiredEvent {
    private final int code;

    public TokenExpiredEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
