// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClientOption): the settings a location client keeps.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public String coorType = "gcj02";
    public int scanSpan;
    public boolean openGps;
    public boolean isNeedAddress;
    public LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public void setIsNeedAddress(boolean isNeedAddress) { this.isNeedAddress = isNeedAddress; }
    public void setIsNeedAltitude(boolean isNeedAltitude) { }
    public void setIsNeedLocationDescribe(boolean isNeed) { }
    public void setIsNeedLocationPoiList(boolean isNeed) { }
    public void setLocationMode(LocationMode mode) { this.locationMode = mode; }
    public void setLocationNotify(boolean notify) { }
    public void setIgnoreKillProcess(boolean ignore) { }
    public void SetIgnoreCacheException(boolean ignore) { }
    public void setEnableSimulateGps(boolean enable) { }
    public void setTimeOut(int timeOut) { }
}
