/*
 * Wraps one string with an empty and a one-argument constructor plus a getter and setter; an
 * instance built with the empty constructor holds null.
 */
package com.gallera.housekeeperrent.bean;

public class CustomerAddTypeBean {

    private String customerAddType;

    public CustomerAddTypeBean() {
    }

    public CustomerAddTypeBean(String customerAddType) {
        this.customerAddType = customerAddType;
    }

    public String getCustomerAddType() {
        return customerAddType;
    }

    public void setCustomerAddType(String customerAddType) {
        this.customerAddType = customerAddType;
    }
}
