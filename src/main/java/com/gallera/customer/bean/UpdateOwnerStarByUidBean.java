/*
 * Response envelope with an int code, a status and a message around one DataBean record. Every
 * field of that record is a string, the star flag included.
 */
package com.gallera.customer.bean;

public class UpdateOwnerStarByUidBean {

  public int code;
  public DataBean data;
  public String status;
  public String message;

  public static class DataBean {

    public String createOperator;
    public String lastModifyTime;
    public String isStar;
    public String cityCode;
    public String id;
    public String createTime;
    public String lastModifyOperator;
    public String cuid;
    public String isDel;

  }
}
