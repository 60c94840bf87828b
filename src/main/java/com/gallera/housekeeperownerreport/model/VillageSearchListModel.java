/*
 * Holds one village search result: the list of entries plus a totalCount that is stored separately
 * and is not derived from the list's size.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

public class VillageSearchListModel {
    private int totalCount;
    private List<VillageSearchModel> villageInfoList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<VillageSearchModel> getVillageInfoList() {
        return villageInfoList;
    }

    public void setVillageInfoList(List<VillageSearchModel> villageInfoList) {
        this.villageInfoList = villageInfoList;
    }
}
