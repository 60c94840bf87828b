package com.garbevia.bean;

/**
 * Describe: 挂起原因 one reason the user may pick (code is sent, message shown); check marks the one
 * picked.
 */
public class SecondReasonModel {
    private Integer code;
    private String message;
    private boolean check;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
