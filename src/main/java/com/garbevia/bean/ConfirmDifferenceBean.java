package com.garbevia.bean;

import java.io.Serializable;

/**
 * The answer to confirming a difference: its kind ("0" done, "1" ask to refresh with the message, "2" show the message) and the message.
 */
public class ConfirmDifferenceBean implements Serializable {
    private String successType;
    private String message;

    public String getSuccessType() {
        return successType;
    }

    public void setSuccessType(String successType) {
        this.successType = successType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
