package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能间：id、名称及其验收项
 */
public class HouseTypeBean implements Serializable {

    private String roomId;
    private String roomName;
    private List<CheckItemBean> checkItemList;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public List<CheckItemBean> getCheckItemList() {
        return checkItemList;
    }

    public void setCheckItemList(List<CheckItemBean> checkItemList) {
        this.checkItemList = checkItemList;
    }
}
