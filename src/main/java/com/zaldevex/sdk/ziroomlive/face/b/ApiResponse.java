/*
 * Plain holder for a service reply: an error code, an error message and a result. It is exposed
 * through getters and setters and does no validation.
 */
package com.zaldevex.sdk.ziroomlive.face.b;

public class ApiResponse {

    private String errorCode;
    private String errorMessage;
    /**
     * The result is kept as a raw string, so callers must parse it themselves.
     */
    private String result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
