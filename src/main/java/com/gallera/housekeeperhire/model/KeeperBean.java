/*
 * Pairs a keeper code with a description, with a plain getter and setter for each.
 */
package com.gallera.housekeeperhire.model;

public class KeeperBean {
    private String keeperCode;
    private String keeperDesc;

    public String getKeeperCode() {
        return keeperCode;
    }

    public void setKeeperCode(String keeperCode) {
        this.keeperCode = keeperCode;
    }

    public String getKeeperDesc() {
        return keeperDesc;
    }

    public void setKeeperDesc(String keeperDesc) {
        this.keeperDesc = keeperDesc;
    }
}
