package com.gallera.housekeeperhire.model.surveymeasure;

import java.io.Serializable;

public class GpsMeasureModel implements Serializable {
    private int isGpsOpen;
    private String gpsLatitude;
    private String gpsAddress;
    private String gpsLongitude;

    public GpsMeasureModel(String gpsLongitude, String gpsLatitude, String gpsAddress, int isGpsOpen) {
        this.gpsLongitude = gpsLongitude;
        this.gpsLatitude = gpsLatitude;
        this.gpsAddress = gpsAddress;
        this.isGpsOpen = isGpsOpen;
    }

    public int getIsGpsOpen() {
        return isGpsOpen;
    }

    public void setIsGpsOpen(int isGpsOpen) {
        this.isGpsOpen = isGpsOpen;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }
}
