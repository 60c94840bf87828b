package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;

/**
 * One village from the search history, also handed between screens as the current village:
 * Serializable for intent extras, and read back from fastjson strings.
 * villageTag 0 is an unfocused village, 1 a focused one.
 */
public class VillageSearchHistoryModel implements Serializable {
    private String villageId;
    private String villageName;
    private int villageTag;
    private String cityCode;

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

    public int getVillageTag() {
        return villageTag;
    }

    public void setVillageTag(int villageTag) {
        this.villageTag = villageTag;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
