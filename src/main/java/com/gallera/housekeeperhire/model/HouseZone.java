package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * A zone of a layout (room name and area in m²).
 */
public class HouseZone implements Serializable {
    private String zoneName;
    private String zoneArea;

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneArea() {
        return zoneArea;
    }

    public void setZoneArea(String zoneArea) {
        this.zoneArea = zoneArea;
    }
}
