/*
 * Plain holder of a user's username, mobile phone, job code and name as public strings.
 */
package com.gallera.housekeeperhire.model;

public class UserEhrModel {
    public String username;

    public String phoneMobile;

    public String jobCode;

    public String name;
}
