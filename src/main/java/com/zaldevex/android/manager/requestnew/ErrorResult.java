package com.zaldevex.android.manager.requestnew;

/** Why a NolPostRequest failed: the server's error code and message (0 and null when it never answered). */
public class ErrorResult {

    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
