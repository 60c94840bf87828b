package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * The dialog shown when the customer has already seen a house: its title and text.
 */
public class AlreadySeeHouseDialogBean {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
