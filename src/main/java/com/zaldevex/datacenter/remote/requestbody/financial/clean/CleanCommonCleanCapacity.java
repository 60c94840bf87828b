/*
 * Bundles the service item, service PM, address and appointment date used for a cleaning capacity
 * lookup, each a String with a plain getter and setter.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

public class CleanCommonCleanCapacity {
  private String serviceInfoId;
  private String servicePmId;
  private String addressId;
  /**
   * Kept as text with no parsing, so the date format is whatever the caller supplies.
   */
  private String appointDate;

  public String getAppointDate() {
    return appointDate;
  }

  public void setAppointDate(String appointDate) {
    this.appointDate = appointDate;
  }

  public String getServiceInfoId() {
    return serviceInfoId;
  }

  public void setServiceInfoId(String serviceInfoId) {
    this.serviceInfoId = serviceInfoId;
  }

  public String getServicePmId() {
    return servicePmId;
  }

  public void setServicePmId(String servicePmId) {
    this.servicePmId = servicePmId;
  }

  public String getAddressId() {
    return addressId;
  }

  public void setAddressId(String addressId) {
    this.addressId = addressId;
  }
}
