package com.gallera.housekeeperhire.model.houseupgradeplan;

import java.io.Serializable;

public class UpgradeItemInfo implements Serializable {
    private String itemName;
    private String roomName;
    private int itemConfigType;
    private String itemPrice;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getItemConfigType() {
        return itemConfigType;
    }

    public void setItemConfigType(int itemConfigType) {
        this.itemConfigType = itemConfigType;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }
}
