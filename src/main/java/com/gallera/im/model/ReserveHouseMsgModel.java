/*
 * Holds the fields of a reserve-house message as plain mutable properties: keeper details,
 * appointment address and time, user and order identifiers, and a list of HouseListBean entries,
 * one per listed house. Every field starts as null and is filled only through its setter, so
 * readers must handle any field being absent. The appointment time is kept twice, as appointTime
 * and appointTimestamp, both Strings, and nothing in the class keeps the two consistent.
 */
package com.gallera.im.model;

import java.util.List;

public class ReserveHouseMsgModel {

    private String keeperName;
    private String appointAddress;
    /**
     * Kept as a String alongside appointTimestamp; the class never parses or compares the two.
     */
    private String appointTime;
    private String keeperTitle;
    private String keeperPhone;
    private String appointTimestamp;
    private String keeperId;
    private String userId;
    private String orderNum;
    private String userName;
    /**
     * Null until setHouseList is called, so an empty list and null are distinct states that
     * callers must tell apart.
     */
    private List<HouseListBean> houseList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up in
     * this model and in toString.
     */
    public void setHouseList(List<HouseListBean> houseList) {
        this.houseList = houseList;
    }

    @Override
    public String toString() {
        // Prints only keeperName and houseList and leaves out the other nine fields, so a logged
        // instance shows no appointment, user or order data; houseList is rendered through each
        // HouseListBean's own toString, or as null.
        return "ReserveHouseMsgModel{" +
                "keeperName='" + keeperName + '\'' +
                ", houseList=" + houseList +
                '}';
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getKeeperTitle() {
        return keeperTitle;
    }

    public void setKeeperTitle(String keeperTitle) {
        this.keeperTitle = keeperTitle;
    }

    public String getKeeperPhone() {
        return keeperPhone;
    }

    public void setKeeperPhone(String keeperPhone) {
        this.keeperPhone = keeperPhone;
    }

    public String getAppointTimestamp() {
        return appointTimestamp;
    }

    public void setAppointTimestamp(String appointTimestamp) {
        this.appointTimestamp = appointTimestamp;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppointAddress() {
        return appointAddress;
    }

    public void setAppointAddress(String appointAddress) {
        this.appointAddress = appointAddress;
    }

    /**
     * Static nested class, so instances hold no link to an enclosing ReserveHouseMsgModel and can
     * be built on their own; all six fields are Strings, including housePrice, so any numeric use
     * needs parsing by the caller.
     */
    public static class HouseListBean {

        private String houseImg;
        private String houseTitle;
        private String housePrice;
        private String houseInvNo;
        private String houseId;
        private String roomId;

        public String getHouseImg() {
            return houseImg;
        }

        public void setHouseImg(String houseImg) {
            this.houseImg = houseImg;
        }

        public String getHouseTitle() {
            return houseTitle;
        }

        public void setHouseTitle(String houseTitle) {
            this.houseTitle = houseTitle;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
        }

        public String getHouseInvNo() {
            return houseInvNo;
        }

        public void setHouseInvNo(String houseInvNo) {
            this.houseInvNo = houseInvNo;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        @Override
        public String toString() {
            // Every field is wrapped in quotes, so a null value prints as 'null' and looks the
            // same as the literal text null.
            return "HouseListBean{" +
                    "houseImg='" + houseImg + '\'' +
                    ", houseTitle='" + houseTitle + '\'' +
                    ", housePrice='" + housePrice + '\'' +
                    ", houseInvNo='" + houseInvNo + '\'' +
                    ", houseId='" + houseId + '\'' +
                    ", roomId='" + roomId + '\'' +
                    '}';
        }
    }
}
