package com.gallera.housekeeperhire.model.deliverymanagement;

import java.io.Serializable;
import java.util.List;

public class OwnerDeliveryPictureInfoBean implements Serializable {
    private HousePicture deliveryPicture;
    private List<HousePicture> housePictureList;

    public HousePicture getDeliveryPicture() {
        return deliveryPicture;
    }

    public void setDeliveryPicture(HousePicture deliveryPicture) {
        this.deliveryPicture = deliveryPicture;
    }

    public List<HousePicture> getHousePictureList() {
        return housePictureList;
    }

    public void setHousePictureList(List<HousePicture> housePictureList) {
        this.housePictureList = housePictureList;
    }
}
