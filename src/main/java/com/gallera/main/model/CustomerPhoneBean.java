package com.gallera.main.model;

/**
 * The customer's phone number of a to-do, with a tip to show alongside it.
 */
public class CustomerPhoneBean {
    private String phone;
    private String tip;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
