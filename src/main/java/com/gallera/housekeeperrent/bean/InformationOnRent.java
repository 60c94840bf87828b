/*
 * Holds a tenant's current rental details as strings and offers three checks that read the status
 * code in userType.
 */
package com.gallera.housekeeperrent.bean;

/**
 * 租中的信息
 *
 */
public class InformationOnRent {
    private String expirationTime;// 到期时间
    private String terminationType;// 退租类型
    private String userType;// 用户类型|0:租中,1:退租中,2:已退租,3:未签约
    private String rentType;// 租赁类型
    private String rentEveryMonth;
    private String rentVillage;//租住小区

    public String getExpirationTime() {
        return expirationTime;
    }

    /**
     * Calls equals on the literal, so a null userType gives false instead of throwing; "0" gives
     * true, while "00" or " 0" give false because the match is exact text.
     */
    public boolean isOnRent() {
        return "0".equals(userType);
    }

    /**
     * Matches only "1"; like the other checks it reads userType on each call, so a later
     * setUserType changes its answer.
     */
    public boolean isTuiZu() {
        return "1".equals(userType);
    }

    /**
     * Same exact-text, null-safe test as isOnRent, here matching only "3".
     */
    public boolean isNoRegister() {
        return "3".equals(userType);
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getTerminationType() {
        return terminationType;
    }

    public void setTerminationType(String terminationType) {
        this.terminationType = terminationType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getRentEveryMonth() {
        return rentEveryMonth;
    }

    public void setRentEveryMonth(String rentEveryMonth) {
        this.rentEveryMonth = rentEveryMonth;
    }

    public String getRentVillage() {
        return rentVillage;
    }

    public void setRentVillage(String rentVillage) {
        this.rentVillage = rentVillage;
    }
}
