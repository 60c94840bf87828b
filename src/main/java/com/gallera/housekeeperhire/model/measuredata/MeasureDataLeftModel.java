package com.gallera.housekeeperhire.model.measuredata;

import java.io.Serializable;

public class MeasureDataLeftModel implements Serializable {
    private String name;
    private int codeType;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
