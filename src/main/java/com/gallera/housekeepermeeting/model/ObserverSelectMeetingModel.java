/*
 * Holds a title, an int myTotal, a StartInitBean.BannerBean banner and a list of
 * ObserverSelectMeetingItemModel entries, each read and replaced through plain accessors.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class ObserverSelectMeetingModel {

    /**
     * title
     */
    private String title;
    /**
     * myTotal : 0
     * list : [{"cover":"string","startTime":"string","type":"string","status":0,"statusName":"string","contentTitle":"string","contentRightTitle":"string","content":"string","contentRightContent":"string","bottomTag":"string","route":"string"}]
     */

    private int myTotal;
    /**
     * Public, unlike the other fields, so it can be read directly as well as through getBanner and
     * setBanner.
     */
    public StartInitBean.BannerBean banner;
    /**
     * Stays null until set; getList returns the stored reference.
     */
    private List<ObserverSelectMeetingItemModel> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMyTotal() {
        return myTotal;
    }

    public void setMyTotal(int myTotal) {
        this.myTotal = myTotal;
    }

    public StartInitBean.BannerBean getBanner() {
        return banner;
    }

    public void setBanner(StartInitBean.BannerBean banner) {
        this.banner = banner;
    }

    public List<ObserverSelectMeetingItemModel> getList() {
        return list;
    }

    public void setList(List<ObserverSelectMeetingItemModel> list) {
        this.list = list;
    }
}
