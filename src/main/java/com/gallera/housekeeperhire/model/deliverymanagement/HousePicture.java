package com.gallera.housekeeperhire.model.deliverymanagement;

import java.io.Serializable;
import java.util.List;

public class HousePicture implements Serializable {
    private String roomName;
    private String maxSize;
    private List<PictureItem> pictureItemList;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }

    public List<PictureItem> getPictureItemList() {
        return pictureItemList;
    }

    public void setPictureItemList(List<PictureItem> pictureItemList) {
        this.pictureItemList = pictureItemList;
    }
}
