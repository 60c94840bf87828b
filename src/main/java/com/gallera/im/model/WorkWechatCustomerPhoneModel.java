/*
 * Wraps one phone string whose getter and setter both turn null into an empty string.
 */
package com.gallera.im.model;

public class WorkWechatCustomerPhoneModel {

    private String userPhone;

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone == null ? "" : userPhone;
    }
}
