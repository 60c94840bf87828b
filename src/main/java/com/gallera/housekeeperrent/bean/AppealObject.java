/*
 * Carries an address, a reason and a number for one appeal. It implements Serializable with no
 * serialVersionUID declared, so the runtime computes one from the class shape and adding or
 * removing fields changes it.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;

public class AppealObject implements Serializable {
    private String houseAddress;
    private String reason;
    private String invNo;

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }
}
