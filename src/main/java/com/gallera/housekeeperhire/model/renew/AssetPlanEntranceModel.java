package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class AssetPlanEntranceModel implements Serializable {
    private AssetPlanInfo assetPlanInfo;
    private int makePlanFlag;

    public AssetPlanInfo getAssetPlanInfo() {
        return assetPlanInfo;
    }

    public void setAssetPlanInfo(AssetPlanInfo assetPlanInfo) {
        this.assetPlanInfo = assetPlanInfo;
    }

    public int getMakePlanFlag() {
        return makePlanFlag;
    }

    public void setMakePlanFlag(int makePlanFlag) {
        this.makePlanFlag = makePlanFlag;
    }

    /**
     * The plan entry's texts: main title and subtitle.
     */
    public static class AssetPlanInfo implements Serializable {
        private String mainTitle;
        private String subtitle;

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
