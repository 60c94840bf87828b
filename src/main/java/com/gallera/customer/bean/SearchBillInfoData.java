/*
 * Plain holder for one bill row, with every field a string, amounts included.
 */
package com.gallera.customer.bean;

public class SearchBillInfoData {

  public String billNum;

  public String timeKey;

  public String timeValue;

  public String verificateStatusS;

  public String chufaType;

  public String receiptBillAmount;

  // 收款单类型名称
  public String documentTypeStr;
}
