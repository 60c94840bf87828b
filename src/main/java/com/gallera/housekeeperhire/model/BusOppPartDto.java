package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The building part of an opportunity: its address and location, the distance within which it may be
 * surveyed, and the example pictures shown for the survey photos.
 */
public class BusOppPartDto implements Serializable {
    private String address;
    private double latitude;
    private double longitude;
    private double distance; // 实勘允许的距离, 0: 不限
    private ArrayList<String> examplePictures; // 示例图片

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public ArrayList<String> getExamplePictures() {
        return examplePictures;
    }

    public void setExamplePictures(ArrayList<String> examplePictures) {
        this.examplePictures = examplePictures;
    }

}
