package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class StateOperateModel implements Serializable {
    private String value;
    private boolean select;
    private String code;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
