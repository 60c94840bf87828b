package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class AssetPlanEntranceModel implements Serializable {
    private String assetPlanInfo;
    private int makePlanFlag;

    public String getAssetPlanInfo() {
        return assetPlanInfo;
    }

    public void setAssetPlanInfo(String assetPlanInfo) {
        this.assetPlanInfo = assetPlanInfo;
    }

    public int getMakePlanFlag() {
        return makePlanFlag;
    }

    public void setMakePlanFlag(int makePlanFlag) {
        this.makePlanFlag = makePlanFlag;
    }
}
