package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class UpgradePlan implements Serializable {
    private String roomName;
    private List<String> itemNames;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public List<String> getItemNames() {
        return itemNames;
    }

    public void setItemNames(List<String> itemNames) {
        this.itemNames = itemNames;
    }
}
