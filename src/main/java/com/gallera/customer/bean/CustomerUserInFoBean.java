/*
 * Flat record of a customer's profile, emergency contact, education and renewal data. Every value,
 * contracts and renewal unit included, is a string.
 */
package com.gallera.customer.bean;

/**
 * 我的客户-客户信息bean
 */

public class CustomerUserInFoBean {

    public String direction;
    public String workName;
    public String continueRent;
    public String urgencyPhone;
    public String gender;
    public String phone;
    public String educationDes;
    public String contracts;
    public String email;
    public String continueRentUnit;
    public String birth;
    public String userName;
    public String certNum;
    public String urgencyName;
}
