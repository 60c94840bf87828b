package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A linked index of a target: name, value (editable when editAble) and what was achieved.
 */
public class LinkageIndexBean implements Serializable {
    private String name;
    private String value;
    private String unit;
    private String achieveDesc;
    private String achieveValue;
    private boolean editAble;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAchieveDesc() {
        return achieveDesc;
    }

    public void setAchieveDesc(String achieveDesc) {
        this.achieveDesc = achieveDesc;
    }

    public String getAchieveValue() {
        return achieveValue;
    }

    public void setAchieveValue(String achieveValue) {
        this.achieveValue = achieveValue;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }
}
