package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;

public class SaveFirstConfigModel implements Serializable {
    private String configPlanId;
    private String changeHouseTypeId;
    private int redirectType;
    private String title;
    private String content;

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getChangeHouseTypeId() {
        return changeHouseTypeId;
    }

    public void setChangeHouseTypeId(String changeHouseTypeId) {
        this.changeHouseTypeId = changeHouseTypeId;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
