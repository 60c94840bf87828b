package com.zaldevex.housekeeperstock.model;

/**
 * The "parameter" part of the reform list request: who applied, which reform status, and the page.
 */
public class HouseReformListPamMo {
    private String applicantCode;
    private String reformStatus;
    private int pageNum;
    private int pageSize;

    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }

    public String getReformStatus() {
        return reformStatus;
    }

    public void setReformStatus(String reformStatus) {
        this.reformStatus = reformStatus;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
