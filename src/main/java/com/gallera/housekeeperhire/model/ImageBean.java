package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * A picked picture as the hire screens read it back from the picker's JSON: its path and where
 * and when it was taken.
 */
public class ImageBean implements Serializable {
    public String path;
    public String gpsLatitude;
    public String gpsLongitude;
    public String gpsAddress;
    public int isGpsOpen;// 1: 拍摄时带有位置
    public String photoTime;// yyyy-MM-dd HH:mm:ss
}
