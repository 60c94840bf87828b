/*
 * Holder for the seven String fields of a reform submission, read and written through plain
 * getters and setters with no validation.
 */
package com.zaldevex.housekeeperstock.model;

public class HouseReformSubmitMo {

    /* 房源号 */
    private String houseSourceCode;
    /* 改造地址 */
    private String ratingAddress;
    /* 申请人员名字 */
    private String applicantName;
    /* 申请人员工号 */
    private String applicantCode;
    /* 乙方名字 */
    private String secondParty;
    /* 延迟签约时间 */
    private String supplementSignDate;
    /* 备注 */
    private String details;

    /**
     * applicantCode and applicantName are independent fields; nothing here ties a code to a name.
     */
    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    /**
     * houseSourceCode and ratingAddress match the two fields of HouseReformMo by name and type.
     */
    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    /**
     * Kept as whatever text was set; no date format is checked here.
     */
    public String getSupplementSignDate() {
        return supplementSignDate;
    }

    public void setSupplementSignDate(String supplementSignDate) {
        this.supplementSignDate = supplementSignDate;
    }

    public String getSecondParty() {
        return secondParty;
    }

    public void setSecondParty(String secondParty) {
        this.secondParty = secondParty;
    }

    public String getDetails() {
        return details;
    }

    /**
     * Accepts any String, including null or empty, unchanged.
     */
    public void setDetails(String details) {
        this.details = details;
    }
}
