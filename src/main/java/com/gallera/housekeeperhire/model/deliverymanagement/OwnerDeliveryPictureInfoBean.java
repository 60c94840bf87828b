package com.gallera.housekeeperhire.model.deliverymanagement;

import java.io.Serializable;

public class OwnerDeliveryPictureInfoBean implements Serializable {
    private String deliveryPicture;
    private String housePictureList;

    public String getDeliveryPicture() {
        return deliveryPicture;
    }

    public void setDeliveryPicture(String deliveryPicture) {
        this.deliveryPicture = deliveryPicture;
    }

    public String getHousePictureList() {
        return housePictureList;
    }

    public void setHousePictureList(String housePictureList) {
        this.housePictureList = housePictureList;
    }
}
