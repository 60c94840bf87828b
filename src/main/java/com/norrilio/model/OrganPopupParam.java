package com.norrilio.model;

import java.io.Serializable;

/**
 * Request body for the organisation picker.
 */
public class OrganPopupParam implements Serializable {
    private String type;
    private String deptName;
    private String managerCode;
    private String deptCode;
    private String cityCode;
    private String trusteeshipCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getManagerCode() {
        return managerCode;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getTrusteeshipCode() {
        return trusteeshipCode;
    }

    public void setTrusteeshipCode(String trusteeshipCode) {
        this.trusteeshipCode = trusteeshipCode;
    }
}
