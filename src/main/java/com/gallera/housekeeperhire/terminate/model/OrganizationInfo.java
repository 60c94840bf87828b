package com.gallera.housekeeperhire.terminate.model;

import java.io.Serializable;

public class OrganizationInfo implements Serializable {
    private String deptCode;
    private String name;
    private boolean select;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
