/*
 * Plain code and name pair for one tag.
 */
package com.gallera.customer.bean;

public class TagTagsData {

  public String tagCode;

  public String tagName;
}
