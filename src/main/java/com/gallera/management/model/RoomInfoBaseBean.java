package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class RoomInfoBaseBean implements Serializable {
    private KeeperInfo keeperInfo;
    private List<String> imageUrl;
    private String roomName;
    private List<Data> dataList;

    public KeeperInfo getKeeperInfo() {
        return keeperInfo;
    }

    public void setKeeperInfo(KeeperInfo keeperInfo) {
        this.keeperInfo = keeperInfo;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public List<Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    /**
     * The keeper of the room; the screen's call button dials this phone.
     */
    public static class KeeperInfo implements Serializable {
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One room figure: label, value and unit.
     */
    public static class Data implements Serializable {
        private String text;
        private String value;
        private String unit;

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
