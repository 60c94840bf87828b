package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class AssetPlanEntranceModel implements Serializable {
    private String assetPlanInfo;
    private String makePlanFlag;

    public String getAssetPlanInfo() {
        return assetPlanInfo;
    }

    public void setAssetPlanInfo(String assetPlanInfo) {
        this.assetPlanInfo = assetPlanInfo;
    }

    public String getMakePlanFlag() {
        return makePlanFlag;
    }

    public void setMakePlanFlag(String makePlanFlag) {
        this.makePlanFlag = makePlanFlag;
    }
}
