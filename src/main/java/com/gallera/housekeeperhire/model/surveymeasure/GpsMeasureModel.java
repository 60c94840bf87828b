package com.gallera.housekeeperhire.model.surveymeasure;

import java.io.Serializable;

public class GpsMeasureModel implements Serializable {
    private String isGpsOpen;
    private String gpsLatitude;
    private String gpsAddress;
    private String gpsLongitude;

    public String getIsGpsOpen() {
        return isGpsOpen;
    }

    public void setIsGpsOpen(String isGpsOpen) {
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
