/*
 * Describes one cost item by code and display name. It can also carry a fee id, an amount and a
 * checkflag selection mark, and it implements Serializable.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

public class PayCostBean implements Serializable {
  public String costCode;
  public String costCodeName;
  public String costFeeId;


  public String costFee;


  public boolean checkflag;

  /**
   * This constructor leaves costFee and costFeeId null and checkflag false.
   */
  public PayCostBean(String costCode, String costCodeName) {
    this.costCode = costCode;
    this.costCodeName = costCodeName;
  }

  /**
   * This constructor also sets the amount, but costFeeId stays null and checkflag stays false.
   */
  public PayCostBean(String costCode, String costCodeName, String costFee) {
    this.costCode = costCode;
    this.costCodeName = costCodeName;
    this.costFee = costFee;
  }
}
