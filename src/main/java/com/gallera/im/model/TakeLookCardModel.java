/*
 * Holds a take-look card: appointment time, timestamp and address, keeper name and phone, a remind
 * flag and a list of HouseInfo entries. HouseInfo has the same six String fields as
 * ReserveHouseMsgModel.HouseListBean but is a separate type, so values move between the two only
 * by copying each field. remindStatus is a primitive boolean that reads false when unset, and
 * every other field reads null.
 */
package com.gallera.im.model;

import java.util.List;

public class TakeLookCardModel {

    private String appointTime;
    private String appointTimestamp;
    private String appointAddress;
    private String keeperPhone;
    private String keeperName;
    /**
     * Primitive boolean, so 'not reminded' and 'never set' both read as false.
     */
    private boolean remindStatus;
    private List<HouseInfo> houseList;

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getAppointTimestamp() {
        return appointTimestamp;
    }

    public void setAppointTimestamp(String appointTimestamp) {
        this.appointTimestamp = appointTimestamp;
    }

    public String getAppointAddress() {
        return appointAddress;
    }

    public void setAppointAddress(String appointAddress) {
        this.appointAddress = appointAddress;
    }

    public String getKeeperPhone() {
        return keeperPhone;
    }

    public void setKeeperPhone(String keeperPhone) {
        this.keeperPhone = keeperPhone;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public boolean isRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(boolean remindStatus) {
        this.remindStatus = remindStatus;
    }

    public List<HouseInfo> getHouseList() {
        return houseList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show in this card.
     */
    public void setHouseList(List<HouseInfo> houseList) {
        this.houseList = houseList;
    }

    @Override
    public String
    toString() {
        // Prints all seven fields, keeperPhone included, and renders houseList through each
        // HouseInfo's toString, or as null.
        return "TakeLookCardModel{" +
                "appointTime='" + appointTime + '\'' +
                ", appointTimestamp='" + appointTimestamp + '\'' +
                ", appointAddress='" + appointAddress + '\'' +
                ", keeperPhone='" + keeperPhone + '\'' +
                ", keeperName='" + keeperName + '\'' +
                ", remindStatus=" + remindStatus +
                ", houseList=" + houseList +
                '}';
    }

    /**
     * Static nested type whose housePrice is a String, so any arithmetic needs parsing by the
     * caller.
     */
    public static class HouseInfo {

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
            // String fields are quoted, so a null prints as 'null' inside quotes.
            return "HouseInfo{" +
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
