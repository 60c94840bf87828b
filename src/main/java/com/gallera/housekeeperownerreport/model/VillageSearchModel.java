package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;

/**
 * A community found by the village search.
 */
public class VillageSearchModel implements Serializable {
    private String villageId;
    private String villageName;
    private String cityCode;
    /** 0 not focused */
    private int focusType;
    private String focusDescription;

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getFocusType() {
        return focusType;
    }

    public void setFocusType(int focusType) {
        this.focusType = focusType;
    }

    public String getFocusDescription() {
        return focusDescription;
    }

    public void setFocusDescription(String focusDescription) {
        this.focusDescription = focusDescription;
    }
}
