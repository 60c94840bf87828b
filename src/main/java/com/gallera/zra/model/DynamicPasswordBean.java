package com.gallera.zra.model;

import java.io.Serializable;

/**
 * A dynamic door password and when it stops working.
 */
public class DynamicPasswordBean implements Serializable {
    private String pwd;
    private String endTime;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
