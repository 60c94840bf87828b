package com.gallera.housekeeperhire.model.deliverymanagement;

import java.io.Serializable;

public class CheckOwnerDeliveryBean implements Serializable {
    private boolean success;
    private String tips;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
