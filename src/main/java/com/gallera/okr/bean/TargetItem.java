package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A target value to change; addNum is what was added to it.
 */
public class TargetItem implements Serializable {
    private String name;
    private String value;
    /** PERCENTAGE, NUM or WAN */
    private String quantizationType;
    private double addNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getQuantizationType() {
        return quantizationType;
    }

    public void setQuantizationType(String quantizationType) {
        this.quantizationType = quantizationType;
    }

    public double getAddNum() {
        return addNum;
    }

    public void setAddNum(double addNum) {
        this.addNum = addNum;
    }
}
