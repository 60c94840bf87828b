package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A tab of the OKR screens (product or period).
 */
public class TabsBean implements Serializable {
    private String code;
    private String text;
    private String status;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
