package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;

public class HousePicTaskBean implements Serializable {
    private String roomInfoList;

    public String getRoomInfoList() {
        return roomInfoList;
    }

    public void setRoomInfoList(String roomInfoList) {
        this.roomInfoList = roomInfoList;
    }
}
