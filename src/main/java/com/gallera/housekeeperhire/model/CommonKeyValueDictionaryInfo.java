package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * A dictionary entry (code sent back, value shown) as a pickable option; selected marks the
 * picked ones.
 */
public class CommonKeyValueDictionaryInfo implements Serializable {
    public String code;
    public String value;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
