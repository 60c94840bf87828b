package com.gallera.housekeeperhire.model.gainlevel;

import java.io.Serializable;

public class ApproveInfoBean implements Serializable {
    private String houseInfo;
    private String modifyInfo;

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getModifyInfo() {
        return modifyInfo;
    }

    public void setModifyInfo(String modifyInfo) {
        this.modifyInfo = modifyInfo;
    }
}
