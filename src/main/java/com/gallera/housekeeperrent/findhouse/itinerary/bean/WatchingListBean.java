/*
 * Groups one viewing order: its main order number, its order number, the booking-mode string and
 * the list of HouseWatchingListVO detail rows, each stored and returned through plain getters and
 * setters.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

import java.util.List;

public class WatchingListBean {

    /**
     * String constants whose values match their own names; this class itself never compares
     * orderMode against them.
     */
    public static final String ON_SPOT = "ON_SPOT";
    public static final String VIDEO = "VIDEO";
    public static final String SELF_HELP = "SELF_HELP";

    private String mainOrderNum;
    private String orderNum;

    // 预约类型
    private String orderMode;
    private List<HouseWatchingListVO> dtlList;


    public String getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public String getMainOrderNum() {
        return mainOrderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setMainOrderNum(String mainOrderNum) {
        this.mainOrderNum = mainOrderNum;
    }

    public List<HouseWatchingListVO> getDtlList() {
        return dtlList;
    }

    public void setDtlList(List<HouseWatchingListVO> dtlList) {
        this.dtlList = dtlList;
    }


}
