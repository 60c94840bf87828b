package com.gallera.management.model;

import java.io.Serializable;

public class TextCodeBean implements Serializable {
    private boolean checked;
    private String text;
    private String code;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
