package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

public class StoreDataBean implements Serializable {
    private String modules;

    public String getModules() {
        return modules;
    }

    public void setModules(String modules) {
        this.modules = modules;
    }
}
