/*
 * Holds option sets for customer fields as a mutable bean. It has one grade string, three int
 * values, and a series of ZraTextValueBean lists such as gradeList, budgetRange, houseType and
 * commutingMode. Nothing is computed: each setter stores the given reference and each getter
 * returns it, so the lists are shared with whoever set or reads them.
 */
package com.gallera.zra.model;

import java.util.List;

public class ZraCustomersEnumBean {

    /**
     * grade is a single string, while gradeList and gradeTips are lists. Nothing here checks that
     * grade matches any entry in gradeList.
     */
    private String grade;

    private List<ZraTextValueBean> gradeTips;

    private List<ZraTextValueBean> gradeList;

    /**
     * longRent, shortRent and liveNumber are plain ints that read 0 when never set, so 0 cannot be
     * told apart from an absent value.
     */
    private int longRent;

    private int shortRent;

    /**
     * nextVisitTime and expectVisitTime are separate lists with no link between them, and either
     * may be null or empty.
     */
    private List<ZraTextValueBean> nextVisitTime;

    private List<ZraTextValueBean> expectVisitTime;

    private List<ZraTextValueBean> rentPeriod;

    private List<ZraTextValueBean> intentionInTime;

    private int liveNumber;

    private List<ZraTextValueBean> channel;

    private List<ZraTextValueBean> customerSex;

    private List<ZraTextValueBean> budgetRange;

    private List<ZraTextValueBean> houseType;

    private List<ZraTextValueBean> intentionArea;

    /**
     * A list rather than a number, and separate from the shortRent int, so setting one leaves the
     * other untouched.
     */
    private List<ZraTextValueBean> shortRentDes;

    private List<ZraTextValueBean> commutingMode;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<ZraTextValueBean> getGradeTips() {
        return gradeTips;
    }

    public void setGradeTips(List<ZraTextValueBean> gradeTips) {
        this.gradeTips = gradeTips;
    }

    public List<ZraTextValueBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<ZraTextValueBean> gradeList) {
        this.gradeList = gradeList;
    }

    public int getLongRent() {
        return longRent;
    }

    public void setLongRent(int longRent) {
        this.longRent = longRent;
    }

    public int getShortRent() {
        return shortRent;
    }

    public void setShortRent(int shortRent) {
        this.shortRent = shortRent;
    }

    public List<ZraTextValueBean> getNextVisitTime() {
        return nextVisitTime;
    }

    public void setNextVisitTime(List<ZraTextValueBean> nextVisitTime) {
        this.nextVisitTime = nextVisitTime;
    }

    public List<ZraTextValueBean> getRentPeriod() {
        return rentPeriod;
    }

    public void setRentPeriod(List<ZraTextValueBean> rentPeriod) {
        this.rentPeriod = rentPeriod;
    }

    public List<ZraTextValueBean> getIntentionInTime() {
        return intentionInTime;
    }

    public void setIntentionInTime(List<ZraTextValueBean> intentionInTime) {
        this.intentionInTime = intentionInTime;
    }

    public List<ZraTextValueBean> getExpectVisitTime() {
        return expectVisitTime;
    }

    public void setExpectVisitTime(List<ZraTextValueBean> expectVisitTime) {
        this.expectVisitTime = expectVisitTime;
    }

    public int getLiveNumber() {
        return liveNumber;
    }

    public void setLiveNumber(int liveNumber) {
        this.liveNumber = liveNumber;
    }

    public List<ZraTextValueBean> getChannel() {
        return channel;
    }

    public void setChannel(List<ZraTextValueBean> channel) {
        this.channel = channel;
    }

    public List<ZraTextValueBean> getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(List<ZraTextValueBean> customerSex) {
        this.customerSex = customerSex;
    }

    public List<ZraTextValueBean> getBudgetRange() {
        return budgetRange;
    }

    public void setBudgetRange(List<ZraTextValueBean> budgetRange) {
        this.budgetRange = budgetRange;
    }

    public List<ZraTextValueBean> getCommutingMode() {
        return commutingMode;
    }

    public void setCommutingMode(List<ZraTextValueBean> commutingMode) {
        this.commutingMode = commutingMode;
    }

    public List<ZraTextValueBean> getHouseType() {
        return houseType;
    }

    public void setHouseType(List<ZraTextValueBean> houseType) {
        this.houseType = houseType;
    }

    public List<ZraTextValueBean> getIntentionArea() {
        return intentionArea;
    }

    public void setIntentionArea(List<ZraTextValueBean> intentionArea) {
        this.intentionArea = intentionArea;
    }

    /**
     * Like every list accessor here, returns the stored reference or null, so callers that iterate
     * it must handle the unset case.
     */
    public List<ZraTextValueBean> getShortRentDes() {
        return shortRentDes;
    }

    public void setShortRentDes(List<ZraTextValueBean> shortRentDes) {
        this.shortRentDes = shortRentDes;
    }

}
