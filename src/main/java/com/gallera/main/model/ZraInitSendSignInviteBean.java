/*
 * Holds contract, project and stock ids and names, a phone, a room number, two date strings, four
 * int day limits and a list of lease type options. Each option pairs a value with text, an int
 * selected marker and a list of sub-options. No method checks or combines the fields, so dates
 * stay Strings and limits stay ints exactly as set.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraInitSendSignInviteBean {
    private String contractFid;
    private String contractCode;
    private String projectFid;
    private String projectName;
    private String signPhone;
    private String signRoomNum;
    /**
     * Dates are Strings here, so comparing with yearEndDate or doing arithmetic with the day
     * limits needs parsing first. String compareTo only matches date order when both values use
     * the same fixed-width format.
     */
    private String signStartDate;
    private String yearEndDate;
    private String stockFid;
    /**
     * Primitive ints default to 0, so an unset limit reads 0. Nothing checks that limitStartDay is
     * at most limitEndDay, so 30 and 7 are both accepted.
     */
    private int limitStartDay;
    private int limitEndDay;

    /**
     * A second pair of limits kept apart from limitStartDay and limitEndDay; setting one pair
     * never changes the other.
     */
    private int limitYearStartDay;
    private int limitYearEndDay;



    private List<LeaseTypeListBean> leaseTypeList;

    public String getYearEndDate() {
        return yearEndDate;
    }

    public void setYearEndDate(String yearEndDate) {
        this.yearEndDate = yearEndDate;
    }

    public int getLimitYearStartDay() {
        return limitYearStartDay;
    }

    public void setLimitYearStartDay(int limitYearStartDay) {
        this.limitYearStartDay = limitYearStartDay;
    }

    public int getLimitYearEndDay() {
        return limitYearEndDay;
    }

    public void setLimitYearEndDay(int limitYearEndDay) {
        this.limitYearEndDay = limitYearEndDay;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractFid() {
        return contractFid;
    }

    public void setContractFid(String contractFid) {
        this.contractFid = contractFid;
    }

    public int getLimitEndDay() {
        return limitEndDay;
    }

    public void setLimitEndDay(int limitEndDay) {
        this.limitEndDay = limitEndDay;
    }

    public int getLimitStartDay() {
        return limitStartDay;
    }

    public void setLimitStartDay(int limitStartDay) {
        this.limitStartDay = limitStartDay;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSignPhone() {
        return signPhone;
    }

    public void setSignPhone(String signPhone) {
        this.signPhone = signPhone;
    }

    public String getSignRoomNum() {
        return signRoomNum;
    }

    public void setSignRoomNum(String signRoomNum) {
        this.signRoomNum = signRoomNum;
    }

    public String getSignStartDate() {
        return signStartDate;
    }

    public void setSignStartDate(String signStartDate) {
        this.signStartDate = signStartDate;
    }

    public String getStockFid() {
        return stockFid;
    }

    public void setStockFid(String stockFid) {
        this.stockFid = stockFid;
    }

    public List<LeaseTypeListBean> getLeaseTypeList() {
        return leaseTypeList;
    }

    public void setLeaseTypeList(List<LeaseTypeListBean> leaseTypeList) {
        this.leaseTypeList = leaseTypeList;
    }

    /**
     * value and text are separate Strings, so one option can carry a value with no text or the
     * reverse.
     */
    public static class LeaseTypeListBean {

        private String value;
        private String text;
        /**
         * This is an int rather than a boolean, so no value is rejected, and an option that was
         * never set reads 0.
         */
        private int selected;
        private List<SubSelectBean> subSelect;

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<SubSelectBean> getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(List<SubSelectBean> subSelect) {
            this.subSelect = subSelect;
        }

        public static class SubSelectBean {
        }
    }



}
