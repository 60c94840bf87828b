/*
 * Pairs a house source code with an applicant code, both Strings with plain accessors; the same
 * two field names also appear in HouseReformSubmitMo.
 */
package com.zaldevex.housekeeperstock.model;

public class HouseSignPamSubmitMo {

    /* 房源号 */
    private String houseSourceCode;
    /* 申请人员编码 */
    private String applicantCode;

    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }
}
