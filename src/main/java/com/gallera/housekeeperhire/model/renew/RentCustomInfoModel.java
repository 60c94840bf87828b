/*
 * Holds a list of per-room rental entries for a renewal, each with a room name, an int rental
 * status with its description, and occupant details. The status constants on RentCustomInfo give
 * the two coded values that callers compare against.
 */
package com.gallera.housekeeperhire.model.renew;

import java.util.List;

/**
 * 续签 租客住户情况
 */
public class RentCustomInfoModel {

    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<RentCustomInfo> customRoomInfos;

    public List<RentCustomInfo> getCustomRoomInfos() {
        return customRoomInfos;
    }

    public void setCustomRoomInfos(List<RentCustomInfo> customRoomInfos) {
        this.customRoomInfos = customRoomInfos;
    }

    public static class RentCustomInfo {
        /**
         * Only 1 and 2 are defined; an entry whose status was never set reads 0, which matches
         * neither constant, so code checking STATUS_RENTED and STATUS_FREE must allow for a third
         * case.
         */
        public static final int STATUS_RENTED = 1;  // 已出租
        public static final int STATUS_FREE = 2;    // 空置

        private String roomName;
        private int roomRentStatus; //租房状态：1已出租2空置
        /**
         * Set separately from roomRentStatus; nothing keeps the description in line with the code.
         */
        private String roomRentStatusDesc;//租房描述

        private String customName;
        private String customPhone;
        private String customInfoDesc;//介绍语

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getRoomRentStatus() {
            return roomRentStatus;
        }

        public void setRoomRentStatus(int roomRentStatus) {
            this.roomRentStatus = roomRentStatus;
        }

        public String getRoomRentStatusDesc() {
            return roomRentStatusDesc;
        }

        public void setRoomRentStatusDesc(String roomRentStatusDesc) {
            this.roomRentStatusDesc = roomRentStatusDesc;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
        }

        public String getCustomInfoDesc() {
            return customInfoDesc;
        }

        public void setCustomInfoDesc(String customInfoDesc) {
            this.customInfoDesc = customInfoDesc;
        }
    }
}
