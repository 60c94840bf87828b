package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 楼盘下房源列表的一页（paladin/api/inv/list/byResblock）
 */
public class HouseListBean {
    private List<HouseListItemBean> houseList;

    public List<HouseListItemBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseListItemBean> houseList) {
        this.houseList = houseList;
    }
}
