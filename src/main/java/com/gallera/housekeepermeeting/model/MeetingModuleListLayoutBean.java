package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingModuleListLayoutBean implements Serializable {
    private String modules;

    public String getModules() {
        return modules;
    }

    public void setModules(String modules) {
        this.modules = modules;
    }
}
