package com.gallera.housekeeperhire.model.deliverymanagement;

import java.io.Serializable;
import java.util.List;

public class OwnerDeliveryPictureInfoBean implements Serializable {
    private String deliveryPicture;
    private List<HousePicture> housePictureList;

    public String getDeliveryPicture() {
        return deliveryPicture;
    }

    public void setDeliveryPicture(String deliveryPicture) {
        this.deliveryPicture = deliveryPicture;
    }

    public List<HousePicture> getHousePictureList() {
        return housePictureList;
    }

    public void setHousePictureList(List<HousePicture> housePictureList) {
        this.housePictureList = housePictureList;
    }
}
