package com.gallera.commonlib.retrofitnet.exception;

/**
 * The one error form the Retrofit callbacks receive: the code of the failed call, the message to
 * show the user and the failure it was made from (a ServerException for a failed answer).
 */
public class ApiException extends Exception {
    private final int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public Throwable getThrowable() {
        return getCause();
    }
}
