/*
 * Holder for the full detail of one reform application: house codes, dates, applicant, second
 * party, notes, status, a validState flag and a list of ChangeRecordMo history entries. It has no
 * logic; each getter returns what its setter stored.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

/**
 * Seven of its fields share names and String types with HouseReformSubmitMo: houseSourceCode,
 * ratingAddress, applicantName, applicantCode, secondParty, supplementSignDate and details.
 */
public class HouseReformDetailMo {

    /* 房源号 */
    private String houseSourceCode;
    /* 定向房 */
    private String invHouseCode;
    /* 最迟可签约日期 */
    private String maxCanSignDate;
    /* 改造类型 */
    private String reformType;
    /* 改造状态 */
    private int reformStatus;
    /* 改造人 */
    private String applicantName;
    /* 改造人员编码 */
    private String applicantCode;
    /* 改造历史 */
    private List<ChangeRecordMo> changeRecord;
    /* 改造地址 */
    private String ratingAddress;
    /* 乙方名字 */
    private String secondParty;
    /* 延迟签约时间 */
    private String supplementSignDate;
    /* 备注 */
    private String details;
    /* 提交申请时间 */
    private String createTime;
    /* 最近处理时间 */
    private String lastModifyTime;
    /* 是否可删除 */
    private int validState;

    public String getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(String invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    /**
     * maxCanSignDate, supplementSignDate, createTime and lastModifyTime are all plain Strings;
     * nothing here parses or orders them as dates.
     */
    public String getMaxCanSignDate() {
        return maxCanSignDate;
    }

    public void setMaxCanSignDate(String maxCanSignDate) {
        this.maxCanSignDate = maxCanSignDate;
    }

    public String getReformType() {
        return reformType;
    }

    public void setReformType(String reformType) {
        this.reformType = reformType;
    }

    /**
     * The status is an int here but a String in ChangeTypeReformMo, so matching the two needs a
     * conversion; an unset status reads 0.
     */
    public int getReformStatus() {
        return reformStatus;
    }

    public void setReformStatus(int reformStatus) {
        this.reformStatus = reformStatus;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    /**
     * applicantCode and applicantName are set independently; nothing here keeps them consistent.
     */
    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object's history; it
     * is null if never set.
     */
    public List<ChangeRecordMo> getChangeRecord() {
        return changeRecord;
    }

    public void setChangeRecord(List<ChangeRecordMo> changeRecord) {
        this.changeRecord = changeRecord;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getSecondParty() {
        return secondParty;
    }

    public void setSecondParty(String secondParty) {
        this.secondParty = secondParty;
    }

    public String getSupplementSignDate() {
        return supplementSignDate;
    }

    public void setSupplementSignDate(String supplementSignDate) {
        this.supplementSignDate = supplementSignDate;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    /**
     * An int, so an unset value reads 0; no particular value is given a meaning here.
     */
    public int getValidState() {
        return validState;
    }

    public void setValidState(int validState) {
        this.validState = validState;
    }
}
