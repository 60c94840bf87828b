/*
 * Holds the fields for updating a recurring cleaning work bill: the bill id, the new date and time
 * period, a contact name and phone, and the rent and hire contract codes. Every field is a String
 * with a plain getter and setter, and none is checked or formatted here, so values reach the
 * receiver exactly as the caller set them.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * <p>周期保洁 更新</p>
 */
public class BiweeklyCleanModifyReqBody {

  /**
   * Identifies the bill being modified; it stays null until setWorkBillId is called.
   */
  private String workBillId;
  private String changeDate;
  /**
   * Unlike the other fields, this one is public, so it can be assigned directly as well as through
   * setTimePeriod.
   */
  public String timePeriod;
  private String linkMan;
  private String linkPhone;
  /**
   * The rent and hire contract codes are stored side by side and set independently; nothing here
   * requires one or both.
   */
  private String rentContractCode;
  private String hireContractCode;

  public String getWorkBillId() {
    return workBillId;
  }

  public void setWorkBillId(String workBillId) {
    this.workBillId = workBillId;
  }

  public String getRentContractCode() {
    return rentContractCode;
  }

  public void setRentContractCode(String rentContractCode) {
    this.rentContractCode = rentContractCode;
  }

  public String getHireContractCode() {
    return hireContractCode;
  }

  public void setHireContractCode(String hireContractCode) {
    this.hireContractCode = hireContractCode;
  }

  public String getChangeDate() {
    return changeDate;
  }

  public void setChangeDate(String changeDate) {
    this.changeDate = changeDate;
  }

  public String getLinkPhone() {
    return linkPhone;
  }

  public void setLinkPhone(String linkPhone) {
    this.linkPhone = linkPhone;
  }

  public String getLinkMan() {
    return linkMan;
  }

  public void setLinkMan(String linkMan) {
    this.linkMan = linkMan;
  }

  public String getTimePeriod() {
    return timePeriod;
  }

  public void setTimePeriod(String timePeriod) {
    this.timePeriod = timePeriod;
  }
}
