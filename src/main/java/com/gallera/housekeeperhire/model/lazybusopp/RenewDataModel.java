/*
 * Holds filter values as nullable Strings with plain accessors and no checks: a state, a
 * renewal-day range, two date ranges and several single values. Its state field is named
 * busOppStatus rather than state. Its last-modified range is held as start and end dates rather
 * than the min and max day counts used by the other models in this package.
 */
package com.gallera.housekeeperhire.model.lazybusopp;

public class RenewDataModel {
    private String busOppStatus;//商机状态
    /**
     * The maximum is declared before the minimum, unlike the min-first order in the other models,
     * and the accessors keep the lowercase m, as in getmMaxRenewalDay. Nothing compares the two,
     * so a maximum below the minimum is kept as given.
     */
    private String mMaxRenewalDay;//距离续约天数上限
    private String mMinRenewalDay;//距离续约天数下限
    private String lastModifyStartDate;//最后更新时间范围
    private String lastModifyEndDate;
    private String customerIntent;//客户意向
    private String overtimeType;//逾期跟进
    private String hireContractStatus;//租约状态
    /**
     * keeperGrade is text, not a number, so a grade such as "4.5" is stored and returned exactly
     * as set.
     */
    private String keeperGrade;//管家评分
    private String estimateDateStart;//预估日期范围
    private String estimateDateEnd;
    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    public String getmMaxRenewalDay() {
        return mMaxRenewalDay;
    }

    public void setmMaxRenewalDay(String mMaxRenewalDay) {
        this.mMaxRenewalDay = mMaxRenewalDay;
    }

    public String getmMinRenewalDay() {
        return mMinRenewalDay;
    }

    public void setmMinRenewalDay(String mMinRenewalDay) {
        this.mMinRenewalDay = mMinRenewalDay;
    }


    public String getLastModifyStartDate() {
        return lastModifyStartDate;
    }

    public void setLastModifyStartDate(String lastModifyStartDate) {
        this.lastModifyStartDate = lastModifyStartDate;
    }

    public String getLastModifyEndDate() {
        return lastModifyEndDate;
    }

    public void setLastModifyEndDate(String lastModifyEndDate) {
        this.lastModifyEndDate = lastModifyEndDate;
    }

    public String getCustomerIntent() {
        return customerIntent;
    }

    public void setCustomerIntent(String customerIntent) {
        this.customerIntent = customerIntent;
    }

    public String getOvertimeType() {
        return overtimeType;
    }

    public void setOvertimeType(String overtimeType) {
        this.overtimeType = overtimeType;
    }

    public String getHireContractStatus() {
        return hireContractStatus;
    }

    public void setHireContractStatus(String hireContractStatus) {
        this.hireContractStatus = hireContractStatus;
    }

    public String getKeeperGrade() {
        return keeperGrade;
    }

    public void setKeeperGrade(String keeperGrade) {
        this.keeperGrade = keeperGrade;
    }

    public String getEstimateDateStart() {
        return estimateDateStart;
    }

    public void setEstimateDateStart(String estimateDateStart) {
        this.estimateDateStart = estimateDateStart;
    }

    public String getEstimateDateEnd() {
        return estimateDateEnd;
    }

    public void setEstimateDateEnd(String estimateDateEnd) {
        this.estimateDateEnd = estimateDateEnd;
    }
}
