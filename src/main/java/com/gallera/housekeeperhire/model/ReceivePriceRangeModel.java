/*
 * Holds receive-price figures: standard and real hire prices, base and real base receive prices
 * with their maximums, approval details, a timestamp and a per-room list of allowed price ranges.
 * All prices are text and nothing here compares them, so a value outside its range or above its
 * maximum is stored as given.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class ReceivePriceRangeModel {

    /**
     * A String constant, so it must be compared with equals rather than ==; no field in this class
     * is checked against it.
     */
    public static final String APPLYSTATUS_NEEDAPPLY = "1";    //需要申请审批

    private String standardHirePrice;
    private String realHirePrice;
    private String baseRealReceivePrice;
    private String baseReceivePrice;
    /**
     * applicanElse, applicanRole and approveNode are free text that this class neither validates
     * nor links to the constant above.
     */
    private String applicanElse;
    private String applicanRole;
    private String approveNode;
    private String timeStamp;

    public String getMaxBaseReceivePrice() {
        return maxBaseReceivePrice;
    }

    public void setMaxBaseReceivePrice(String maxBaseReceivePrice) {
        this.maxBaseReceivePrice = maxBaseReceivePrice;
    }

    public String getMaxBaseRealReceivePrice() {
        return maxBaseRealReceivePrice;
    }

    public void setMaxBaseRealReceivePrice(String maxBaseRealReceivePrice) {
        this.maxBaseRealReceivePrice = maxBaseRealReceivePrice;
    }

    /**
     * Instance fields may be declared after the accessors that use them; Java resolves them by
     * name, so their position has no effect.
     */
    private String maxBaseReceivePrice;
    private String maxBaseRealReceivePrice;

    public String getApplicanElse() {
        return applicanElse;
    }

    public void setApplicanElse(String applicanElse) {
        this.applicanElse = applicanElse;
    }

    public String getApplicanRole() {
        return applicanRole;
    }

    public void setApplicanRole(String applicanRole) {
        this.applicanRole = applicanRole;
    }

    public String getApproveNode() {
        return approveNode;
    }

    public void setApproveNode(String approveNode) {
        this.approveNode = approveNode;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Nothing enforces one entry per roomNum; duplicates, empty lists and null are all stored as
     * given.
     */
    private List<MinMaxPrice> roomPriceAdjustRangeList;

    public String getStandardHirePrice() {
        return standardHirePrice;
    }

    public void setStandardHirePrice(String standardHirePrice) {
        this.standardHirePrice = standardHirePrice;
    }

    public String getRealHirePrice() {
        return realHirePrice;
    }

    public void setRealHirePrice(String realHirePrice) {
        this.realHirePrice = realHirePrice;
    }

    public String getBaseReceivePrice() {
        return baseReceivePrice;
    }

    public void setBaseReceivePrice(String baseReceivePrice) {
        this.baseReceivePrice = baseReceivePrice;
    }

    public String getBaseRealReceivePrice() {
        return baseRealReceivePrice;
    }

    public void setBaseRealReceivePrice(String baseRealReceivePrice) {
        this.baseRealReceivePrice = baseRealReceivePrice;
    }

    public List<MinMaxPrice> getRoomPriceAdjustRangeList() {
        return roomPriceAdjustRangeList;
    }

    public void setRoomPriceAdjustRangeList(List<MinMaxPrice> roomPriceAdjustRangeList) {
        this.roomPriceAdjustRangeList = roomPriceAdjustRangeList;
    }

    /**
     * Each range keeps its bounds as text and nothing checks min <= max; callers must parse both
     * bounds, since as strings "3000" sorts before "500" while as numbers 3000 is larger.
     */
    public static class MinMaxPrice {

        private String roomNum;  //房间号
        private String maxCollectHousePrice;   //房间收房价上限
        private String minCollectHousePrice;   //房间收房价下限

        public String getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        public String getMaxCollectHousePrice() {
            return maxCollectHousePrice;
        }

        public void setMaxCollectHousePrice(String maxCollectHousePrice) {
            this.maxCollectHousePrice = maxCollectHousePrice;
        }

        public String getMinCollectHousePrice() {
            return minCollectHousePrice;
        }

        public void setMinCollectHousePrice(String minCollectHousePrice) {
            this.minCollectHousePrice = minCollectHousePrice;
        }
    }
}
