package com.garbevia.bean;

/**
 * One cost rejection reason (acceptance/zoRejectReason): code is sent back, value is shown.
 */
public class FinalCheckCostRejectReasonBean {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
