package com.zaldevex.housekeeperstock.model;

import java.util.List;

/**
 * One page of the meeting house list and the total count of houses.
 */
public class MeetingHouseBean {
    private List<com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean> houseList;
    private int totalCount;

    public List<com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean> houseList) {
        this.houseList = houseList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
