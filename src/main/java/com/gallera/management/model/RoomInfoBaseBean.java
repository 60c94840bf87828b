package com.gallera.management.model;

import java.io.Serializable;

public class RoomInfoBaseBean implements Serializable {
    private String keeperInfo;
    private String imageUrl;
    private String roomName;
    private String dataList;

    public String getKeeperInfo() {
        return keeperInfo;
    }

    public void setKeeperInfo(String keeperInfo) {
        this.keeperInfo = keeperInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
