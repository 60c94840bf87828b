package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class SmartLockPwdBean implements Serializable {
    private String passwordInfos;

    public String getPasswordInfos() {
        return passwordInfos;
    }

    public void setPasswordInfos(String passwordInfos) {
        this.passwordInfos = passwordInfos;
    }
}
