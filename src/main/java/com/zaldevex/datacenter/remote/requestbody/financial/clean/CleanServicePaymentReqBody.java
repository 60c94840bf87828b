/*
 * Request body submitted from the cleaning checkout: the bill id, pay kind, amount, drawee type
 * and an optional coupon given both as an id and a code. Every field is a String with plain
 * accessors and no validation.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * <p>保洁收银台提交</p>
 */
public class CleanServicePaymentReqBody {

  private String billId;
  private String payKind;
  /**
   * Stored as text, so the amount is neither parsed nor rounded here and is sent in the form the
   * caller gives.
   */
  private String money;
  private String draweeType;
  /**
   * The coupon id and coupon code are set separately; nothing in this class keeps them consistent
   * with each other.
   */
  private String couponId;
  private String couponCode;

  public String getBillId() {
    return billId;
  }

  public void setBillId(String billId) {
    this.billId = billId;
  }

  public String getPayKind() {
    return payKind;
  }

  public void setPayKind(String payKind) {
    this.payKind = payKind;
  }

  public String getMoney() {
    return money;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public String getDraweeType() {
    return draweeType;
  }

  public void setDraweeType(String draweeType) {
    this.draweeType = draweeType;
  }

  public String getCouponId() {
    return couponId;
  }

  public void setCouponId(String couponId) {
    this.couponId = couponId;
  }

  public String getCouponCode() {
    return couponCode;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }
}
