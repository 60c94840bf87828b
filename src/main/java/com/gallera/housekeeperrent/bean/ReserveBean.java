/*
 * Models one page of reservation results: pageNum, pageSize, total and pages describe the paging,
 * and result holds the entries. Each entry bundles a ReserveOrder, a HouseInfoModel, a CircleBean
 * and a ReserveTimely with a scopeType string that isCircle and isDISTRICT test. ReserveOrder
 * reuses the OrderStatus name and value pair for both its status and its source.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class ReserveBean {

    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;
    /**
     * No field here ties result's size to pageSize or total; the list is whatever was assigned and
     * is null when nothing set it.
     */
    public List<ReserveListDataVO> result;

    public static class ReserveListDataVO {

        public ReserveOrder order;
        public HouseInfoModel house;
        public CircleBean circle;
        private String scopeType;
        public ReserveTimely timely;

        /**
         * Private instance fields rather than static constants, compared against scopeType by the
         * two checks below.
         */
        private String SCOPETYPE_CIRCLE = "BIZ_CIRCLE";//商圈
        private String SCOPETYPE_DISTRICT = "BIZ_DISTRICT";//区域


        /**
         * Calls equals on the constant, so a null scopeType yields false instead of throwing. With
         * scopeType "BIZ_CIRCLE" this returns true and isDISTRICT returns false; "BIZ_DISTRICT"
         * gives the reverse. Null or any other value makes both false, and the two are never both
         * true.
         */
        public boolean isCircle() {
            if (SCOPETYPE_CIRCLE.equals(getScopeType())) {
                return true;
            } else {
                return false;
            }
        }

        public boolean isDISTRICT() {
            return SCOPETYPE_DISTRICT.equals(getScopeType());
        }

        public String getScopeType() {
            return scopeType;
        }

        public void setScopeType(String scopeType) {
            this.scopeType = scopeType;
        }

        public ReserveOrder getOrder() {
            return order;
        }

        public void setOrder(ReserveOrder order) {
            this.order = order;
        }

        public HouseInfoModel getHouse() {
            return house;
        }

        public void setHouse(HouseInfoModel house) {
            this.house = house;
        }

        public ReserveTimely getTimely() {
            return timely;
        }

        public void setTimely(ReserveTimely timely) {
            this.timely = timely;
        }

        public CircleBean getCircle() {
            return circle;
        }

        public void setCircle(CircleBean circle) {
            this.circle = circle;
        }


    }

    public static class ReserveOrder {

        public String expectTime;
        public String reserveTime;
        public String cancelTime;
        public String msgToKeeper;
        public int isFromSea;
        /**
         * orderStatus and reserveSource share the OrderStatus type, each a name and value pair of
         * strings.
         */
        public OrderStatus orderStatus;
        public OrderStatus reserveSource;
        public int isNew;
        public String reserveDtlId;
        /**
         * The three lookHouse fields are public with no accessors, unlike the fields around them.
         */
        public String lookHouseType; //	看房类型
        public String lookHouseTipTitle; //	标题
        public String lookHouseTipUrl; //	地址

        /**
         * These three description strings are private and reachable only through their getters and
         * setters. The other order fields are public and can also be read directly.
         */
        private String psychoPriceDesc;  //	租金预算
        private String checkInDateDesc;  //	入住时间
        private String leaseTypeDesc;    //	租住类型

        public String getReserveDtlId() {
            return reserveDtlId;
        }

        public void setReserveDtlId(String reserveDtlId) {
            this.reserveDtlId = reserveDtlId;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public OrderStatus getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(OrderStatus orderStatus) {
            this.orderStatus = orderStatus;
        }

        public OrderStatus getReserveSource() {
            return reserveSource;
        }

        public void setReserveSource(OrderStatus reserveSource) {
            this.reserveSource = reserveSource;
        }

        public String getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(String expectTime) {
            this.expectTime = expectTime;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getMsgToKeeper() {
            return msgToKeeper;
        }

        public void setMsgToKeeper(String msgToKeeper) {
            this.msgToKeeper = msgToKeeper;
        }

        public int getIsFromSea() {
            return isFromSea;
        }

        public void setIsFromSea(int isFromSea) {
            this.isFromSea = isFromSea;
        }

        public String getPsychoPriceDesc() {
            return psychoPriceDesc;
        }

        public void setPsychoPriceDesc(String psychoPriceDesc) {
            this.psychoPriceDesc = psychoPriceDesc;
        }

        public String getCheckInDateDesc() {
            return checkInDateDesc;
        }

        public void setCheckInDateDesc(String checkInDateDesc) {
            this.checkInDateDesc = checkInDateDesc;
        }

        public String getLeaseTypeDesc() {
            return leaseTypeDesc;
        }

        public void setLeaseTypeDesc(String leaseTypeDesc) {
            this.leaseTypeDesc = leaseTypeDesc;
        }
    }


    public static class ReserveTimely {

        public String tip;
        public int isInTimely;
        /**
         * Plain public fields with no accessors; remainTimelySec is a long and isInTimely an int
         * flag, both zero in a new instance.
         */
        public long remainTimelySec;


    }

    public static class OrderStatus {

        /**
         * Name and value are both strings; nothing here maps value to a fixed set.
         */
        public String name;
        public String value;
    }
}
