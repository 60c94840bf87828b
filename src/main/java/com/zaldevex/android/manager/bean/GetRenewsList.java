/*
 * Holds a list of DataDJY records describing an old contract and its renewal contract, with state
 * codes beside their display strings, customer and certificate details, dates and price fields.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class GetRenewsList extends BaseJson {

 public List<DataDJY> data;


 public static class DataDJY implements Serializable {
     private static final long serialVersionUID = 1L;

  public String oldContractCode;
  public String renewContratCode;
  public String contractState;
  public String contractStateStr;
  /**
   * Integer-typed fields such as this one are null when no value was set, and unboxing them into
   * an int throws NullPointerException. The int fields default to 0 instead.
   */
  public Integer isShort;
  public int isReject;
  public Integer payState;
  public String certNum;
  public Integer certType;
  public String certTypeStr;
  public String customerPhone;
  public String customerUid;
  public String customerName;
  public String houseAddress;
  public String stopDate;
  public String tenancy;
  public int rejectType;
  public String propertyState;
  public String propertyStateStr;
  public String signDateD;
  public String stopDateD;
  public Integer tradingState;
  public Integer dPrice;
  public String rent;
  public double pPrice;


 }
}
