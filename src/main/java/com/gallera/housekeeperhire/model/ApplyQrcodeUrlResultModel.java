package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ApplyQrcodeUrlResultModel implements Serializable {
    private int status;
    private String title;
    private String massage;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }
}
