/*
 * Carries a network error message as an IOException, where a known HTTP status code (404, 500,
 * 502, 503) replaces any text passed in. getMessage returns only the stored errorMessage, so the
 * "status text" string given to the superclass by the two-argument constructor is never what
 * callers see.
 */
package com.gallera.commonlib.network.error;

import java.io.IOException;

public class ApiException extends IOException {
    private String errorMessage;

    /**
     * With a status outside the four handled codes, errorMessage stays null and getMessage returns
     * null.
     */
    public ApiException(int status) {
        applyStatusMessage(status);
    }

    public ApiException(int status, String errorMessage) {
        super(status + " " + errorMessage);
        this.errorMessage = errorMessage;
        applyStatusMessage(status);
    }

    public ApiException(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Always throws, so it never returns normally.
     */
    public static void illegalException(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }

    // Known HTTP status codes replace the message; other codes leave it unchanged.
    private void applyStatusMessage(int status) {
        switch (status) {
            case 404:
                errorMessage = "404 Not Found";
                break;
            case 500:
                errorMessage = "500 服务器内部错误";
                break;
            case 502:
                errorMessage = "502 Bad Gateway";
                break;
            case 503:
                errorMessage = "503 服务不可用";
                break;

        }

    }
}
