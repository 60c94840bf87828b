/*
 * Holds a phone-number choice as a plain mutable bean: one boolean flag and two phone strings,
 * each read and written through its own getter and setter with no checks.
 */
package com.gallera.housekeeperrent.bean;

public class ABPhoneNumBean {
    /**
     * Starts false, and both strings start null until a setter runs; nothing here ties the flag to
     * which string is filled.
     */
    private boolean useRealPhone;
    private String userRealPhone;
    private String userPhone;

    public boolean isUseRealPhone() {
        return useRealPhone;
    }

    public void setUseRealPhone(boolean useRealPhone) {
        this.useRealPhone = useRealPhone;
    }

    public String getUserRealPhone() {
        return userRealPhone;
    }

    public void setUserRealPhone(String userRealPhone) {
        this.userRealPhone = userRealPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
