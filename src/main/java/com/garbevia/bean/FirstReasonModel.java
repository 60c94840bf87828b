package com.garbevia.bean;

import java.util.List;

/**
 * Describe: 挂起原因 a group of reasons (message is its title); the reason picked is one of its
 * secondReason entries.
 */
public class FirstReasonModel {
    private Integer code;
    private String message;
    private List<SecondReasonModel> secondReason;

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

    public List<SecondReasonModel> getSecondReason() {
        return secondReason;
    }

    public void setSecondReason(List<SecondReasonModel> secondReason) {
        this.secondReason = secondReason;
    }
}
