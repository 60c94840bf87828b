package com.gallera.housekeeperhire.model.deliverymanagement;

import java.io.Serializable;
import java.util.List;

public class HousePicture implements Serializable {
    private String roomName;
    private int maxSize;
    private List<PictureItem> pictureItemList;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public List<PictureItem> getPictureItemList() {
        return pictureItemList;
    }

    public void setPictureItemList(List<PictureItem> pictureItemList) {
        this.pictureItemList = pictureItemList;
    }
}
