package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class CancelBusopFilterBean implements Serializable {
    private String name;
    private boolean ischeck;
    private String value;
    private List<CancelBusopFilterBean> children;
    private boolean other;
    private String parent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<CancelBusopFilterBean> getChildren() {
        return children;
    }

    public void setChildren(List<CancelBusopFilterBean> children) {
        this.children = children;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
