/*
 * Stores a user id, several int status fields, int counts and a list named nagatives. Each has a
 * plain getter and setter that returns or assigns the field as is, with no checks between related
 * fields.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import java.util.List;

public class CreditUpBean {

    /**
     * Every int field in this class defaults to 0 when never set, so an unset status or count
     * cannot be told apart from a real 0.
     */
    private int billCount;
    private int certType;
    private int educationStatus;
    private int mmRelStatus;
    /**
     * nagativeCount is set separately from nagatives, so nothing here keeps it equal to that
     * list's size. For example, a list of 3 items can sit beside a count of 0.
     */
    private int nagativeCount;
    private String uid;
    private int workStatus;
    private int authStatus;
    private int identityStatus;
    private int backlogCount;
    private int linkedinStatus;
    /**
     * Declared as List<?>, so callers can read elements only as Object and cannot add anything but
     * null through this type. The field stays null until setNagatives is called.
     */
    private List<?> nagatives;

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public int getMmRelStatus() {
        return mmRelStatus;
    }

    public void setMmRelStatus(int mmRelStatus) {
        this.mmRelStatus = mmRelStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getEducationStatus() {
        return educationStatus;
    }

    public void setEducationStatus(int educationStatus) {
        this.educationStatus = educationStatus;
    }

    public int getNagativeCount() {
        return nagativeCount;
    }

    public void setNagativeCount(int nagativeCount) {
        this.nagativeCount = nagativeCount;
    }

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public int getBacklogCount() {
        return backlogCount;
    }

    public void setBacklogCount(int backlogCount) {
        this.backlogCount = backlogCount;
    }

    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getLinkedinStatus() {
        return linkedinStatus;
    }

    public void setLinkedinStatus(int linkedinStatus) {
        this.linkedinStatus = linkedinStatus;
    }

    public List<?> getNagatives() {
        return nagatives;
    }

    public void setNagatives(List<?> nagatives) {
        this.nagatives = nagatives;
    }
}
