/*
 * Plain holder of four string fields for one user record.
 */
package com.gallera.customer.bean;

public class UserEhrModel {

  public String username;

  public String name;

  public String jobCode;

  public String phoneMobile;
}
