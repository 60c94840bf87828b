/*
 * Wraps one businessFid string, null until setBusinessFid is called, with no checks on the value.
 */
package com.gallera.im.model;

/**
 * DESC: 管家端IM业务科目
 */
public class BusinessFidBean {

    private String businessFid;

    public String getBusinessFid() {
        return businessFid;
    }

    public void setBusinessFid(String businessFid) {
        this.businessFid = businessFid;
    }
}
