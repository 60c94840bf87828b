package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;
import java.util.List;
import com.alibaba.fastjson.JSONObject;

/**
 * Check-house distribution table of an organisation level (houseCheckDistribution): the column heads, one JSON row per sub-organisation keyed by the heads' keys, and whether rows open the level below.
 */
public class CheckHouseDistributionBean implements Serializable {
    private List<HeadItemBean> headList;
    private List<JSONObject> distributeList;
    private String currentCode;
    private String currentName;
    private boolean canClick;

    public List<HeadItemBean> getHeadList() {
        return headList;
    }

    public void setHeadList(List<HeadItemBean> headList) {
        this.headList = headList;
    }

    public List<JSONObject> getDistributeList() {
        return distributeList;
    }

    public void setDistributeList(List<JSONObject> distributeList) {
        this.distributeList = distributeList;
    }

    public String getCurrentCode() {
        return currentCode;
    }

    public void setCurrentCode(String currentCode) {
        this.currentCode = currentCode;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * One column: its title and the key of its value in each row ("orgName" is the name column).
     */
    public static class HeadItemBean implements Serializable {
        private String name;
        private String key;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
