package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class CodeNameBean implements Serializable {
    private String code;
    private boolean select;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
