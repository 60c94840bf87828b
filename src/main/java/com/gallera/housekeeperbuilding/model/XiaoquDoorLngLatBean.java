package com.gallera.housekeeperbuilding.model;

/**
 * 小区出入口坐标, 经纬度为字符串
 */
public class XiaoquDoorLngLatBean {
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
