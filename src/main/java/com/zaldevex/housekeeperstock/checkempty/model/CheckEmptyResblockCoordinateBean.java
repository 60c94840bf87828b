package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * A residential block on the check-empty map: its name and its coordinates as decimal text.
 */
public class CheckEmptyResblockCoordinateBean {
    private String name;
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
