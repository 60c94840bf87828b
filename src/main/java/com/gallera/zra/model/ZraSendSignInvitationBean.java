package com.gallera.zra.model;

import java.io.Serializable;

/**
 * What the sign invitation screen is filled with.
 */
public class ZraSendSignInvitationBean implements Serializable {
    private String projectName;
    private String phone;
    private String contractStartDate;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContractStartDate() {
        return contractStartDate;
    }

    public void setContractStartDate(String contractStartDate) {
        this.contractStartDate = contractStartDate;
    }
}
