/*
 * Holds one meter's hand-over reading as plain strings: code, name, state, the old meter's last
 * reading and balance, the current reading and balance, the unit price and the prepay flag. Values
 * are stored exactly as given. Nothing here parses, checks or computes them.
 */
package com.zaldevex.bean;

public class DeliveryTrailCals{
  public String meterCode;// 表代码
  public String meterState;// 表状态
  public String beforeNum;// 旧表上次显数
  public String beforeBalance;// 旧表上次余额
  public String displayNum;// 抄表显数
  public String displayBalance;// 表余额
  /**
   * Price is kept as text like every other field here, so callers must parse it and handle null or
   * non-numeric strings themselves.
   */
  public String useUnitPrice; // 使用单价
  public String isAdvancePay; // 是否预付费
  public String oldMeterDisplay;
  public String isZZ;
  public String meterName;

  /**
   * The getters and setters read and write the same public fields, so a direct field write and a
   * setter call have the same effect. No accessor validates or converts its value.
   */
  public String getMeterCode() {
    return meterCode;
  }

  public void setMeterCode(String meterCode) {
    this.meterCode = meterCode;
  }

  public String getBeforeBalance() {
    return beforeBalance;
  }

  public void setBeforeBalance(String beforeBalance) {
    this.beforeBalance = beforeBalance;
  }

  public String getBeforeNum() {
    return beforeNum;
  }

  public void setBeforeNum(String beforeNum) {
    this.beforeNum = beforeNum;
  }

  public String getDisplayBalance() {
    return displayBalance;
  }

  public void setDisplayBalance(String displayBalance) {
    this.displayBalance = displayBalance;
  }

  public String getDisplayNum() {
    return displayNum;
  }

  public void setDisplayNum(String displayNum) {
    this.displayNum = displayNum;
  }

  public String getIsAdvancePay() {
    return isAdvancePay;
  }

  public void setIsAdvancePay(String isAdvancePay) {
    this.isAdvancePay = isAdvancePay;
  }

  public String getIsZZ() {
    return isZZ;
  }

  public void setIsZZ(String isZZ) {
    this.isZZ = isZZ;
  }

  public String getMeterName() {
    return meterName;
  }

  public void setMeterName(String meterName) {
    this.meterName = meterName;
  }

  public String getMeterState() {
    return meterState;
  }

  public void setMeterState(String meterState) {
    this.meterState = meterState;
  }

  public String getOldMeterDisplay() {
    return oldMeterDisplay;
  }

  public void setOldMeterDisplay(String oldMeterDisplay) {
    this.oldMeterDisplay = oldMeterDisplay;
  }

  public String getUseUnitPrice() {
    return useUnitPrice;
  }

  public void setUseUnitPrice(String useUnitPrice) {
    this.useUnitPrice = useUnitPrice;
  }
}
