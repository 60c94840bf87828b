package com.gallera.zra.model;

/**
 * One reason for a price change application: shown text and its enum value.
 */
public class ApplicationEnumReasonListBean {
    private String text;
    private Integer value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
