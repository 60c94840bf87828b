package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;
import java.util.List;

/**
 * Check-house overview of an organisation (houseCheckOverview): its name, a tip and one progress row per stage.
 */
public class CheckHouseDataOverviewBean implements Serializable {
    private String orgName;
    private String tips;
    private List<Progress> progress;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<Progress> getProgress() {
        return progress;
    }

    public void setProgress(List<Progress> progress) {
        this.progress = progress;
    }

    /**
     * One stage: its name, count and tip; a tap filters the list by screenType/screenValue.
     */
    public static class Progress implements Serializable {
        private String name;
        private int count;
        private String tips;
        private String screenType;
        private String screenValue;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getScreenType() {
            return screenType;
        }

        public void setScreenType(String screenType) {
            this.screenType = screenType;
        }

        public String getScreenValue() {
            return screenValue;
        }

        public void setScreenValue(String screenValue) {
            this.screenValue = screenValue;
        }
    }
}
