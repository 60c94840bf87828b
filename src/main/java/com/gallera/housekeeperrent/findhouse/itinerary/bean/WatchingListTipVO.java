/*
 * Carries the tip block for a viewing list: a suggestion text, the WatchingHouseVO entries it
 * suggests booking, and a WatchOperateTipVO. Each is held as-is with plain accessors, so the list
 * comes back as the same reference that was set, or null when it was never set.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

import java.util.List;

public class WatchingListTipVO {

    private String suggestAppointStr;
    private List<WatchingHouseVO> suggestAppointHouses;
    private WatchOperateTipVO operateTip;


    public WatchOperateTipVO getOperateTip() {
        return operateTip;
    }

    public void setOperateTip(WatchOperateTipVO operateTip) {
        this.operateTip = operateTip;
    }

    public String getSuggestAppointStr() {
        return suggestAppointStr;
    }

    public void setSuggestAppointStr(String suggestAppointStr) {
        this.suggestAppointStr = suggestAppointStr;
    }

    public List<WatchingHouseVO> getSuggestAppointHouses() {
        return suggestAppointHouses;
    }

    public void setSuggestAppointHouses(List<WatchingHouseVO> suggestAppointHouses) {
        this.suggestAppointHouses = suggestAppointHouses;
    }

}
