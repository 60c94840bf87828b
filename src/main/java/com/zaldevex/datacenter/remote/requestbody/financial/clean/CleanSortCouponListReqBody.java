/*
 * Request body for listing coupons: the same address, service item and service detail fields as
 * the coupon-match body, minus the start time, plus an integer service type.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * <p>优惠券列表</p>
 */
public class CleanSortCouponListReqBody {

  private String adressId;
  private String serviceItemCode;
  private String serviceInfoId;
  /**
   * An int, so it reads 0 when never set, while the String fields read null.
   */
  private int serviceType;

  public int getServiceType() {
    return serviceType;
  }

  public void setServiceType(int serviceType) {
    this.serviceType = serviceType;
  }

  public String getAdressId() {
    return adressId;
  }

  public void setAdressId(String adressId) {
    this.adressId = adressId;
  }

  public String getServiceItemCode() {
    return serviceItemCode;
  }

  public void setServiceItemCode(String serviceItemCode) {
    this.serviceItemCode = serviceItemCode;
  }

  public String getServiceInfoId() {
    return serviceInfoId;
  }

  public void setServiceInfoId(String serviceInfoId) {
    this.serviceInfoId = serviceInfoId;
  }
}
