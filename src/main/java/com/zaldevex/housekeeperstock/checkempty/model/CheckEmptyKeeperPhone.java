/*
 * Pairs a phone number with a flag telling whether it belongs to the current user. Both values are
 * stored and returned unchanged, and the flag defaults to false.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * @ClassName CheckEmptyKeeperPhone
 * @Description 管家手机号
 */
public class CheckEmptyKeeperPhone {
    //是否是自己
    private boolean himself;
    //手机号
    private String phone;

    public boolean isHimself() {
        return himself;
    }

    public void setHimself(boolean himself) {
        this.himself = himself;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
