package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

public class CustomerAppointBean implements Serializable {
    private String id;
    private String appointTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }
}
