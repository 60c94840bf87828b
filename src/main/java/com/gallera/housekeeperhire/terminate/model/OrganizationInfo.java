package com.gallera.housekeeperhire.terminate.model;

import java.io.Serializable;

public class OrganizationInfo implements Serializable {
    private String deptCode;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
