/*
 * Plain code and name pair for one space list entry.
 */
package com.gallera.customer.bean;

public class SpaceListData {

  public String code;

  public String name;
}
