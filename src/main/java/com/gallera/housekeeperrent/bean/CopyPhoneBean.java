package com.gallera.housekeeperrent.bean;

/**
 * The customer's phone number as the copy-phone request returns it.
 */
public class CopyPhoneBean {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
