package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

public class SearchTitleBean implements Serializable {
    private String value;
    private String text;
    private String field;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }
}
