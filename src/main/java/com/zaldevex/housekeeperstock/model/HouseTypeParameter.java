/*
 * Request parameters made of five String codes and two paging ints; nothing here checks which
 * codes are set or how they combine.
 */
package com.zaldevex.housekeeperstock.model;

public class HouseTypeParameter {


    /* 房源号（查询改造记录必传） */
    private String houseSourceCode;
    /* 改造地址（查询可改造房源必传） */
    private String ratingAddress;
    /* 房屋编码（查询主合同必传） */
    private String houseCode;
    /* 主合同编码（查询分合同必传） */
    private String hireContractCode;
    /* 申请人员工号 */
    private String applicantCode;
    /* 页码 */
    private int pageNum;
    /* 页大小 */
    private int pageSize;

    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }

    /**
     * Each String getter returns null until its setter runs, so unused codes can stay unset.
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

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    /**
     * hireContractCode is independent of houseCode here; nothing links the two.
     */
    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    /**
     * Unset pageNum and pageSize read 0; nothing here checks that they are positive.
     */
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
