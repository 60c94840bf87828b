package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

/**
 * One page of the stock house list: the houses, the sub menu they were filtered by and the total count.
 */
public class HouseListBean {
    private List<HouseListItemBean> houseList;
    private String subMenuName;
    private int totalCount;

    public List<HouseListItemBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseListItemBean> houseList) {
        this.houseList = houseList;
    }

    public String getSubMenuName() {
        return subMenuName;
    }

    public void setSubMenuName(String subMenuName) {
        this.subMenuName = subMenuName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
