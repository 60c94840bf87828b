package com.gallera.commonlib.bean;

import java.io.Serializable;

/**
 * A picture picked from the phone's albums (or taken): the album (folder) it is in, its size,
 * display name and path, whether it is checked in the picker, and where (coordinates and address)
 * and when it was taken.
 */
public class ImageBean implements Serializable {
    public String parentName;// 所在相册
    public long size;
    public String displayName;
    public String path;
    public boolean isChecked;
    public String gpsLatitude;
    public String gpsLongitude;
    public String gpsAddress;
    public int isGpsOpen;// 1: 拍摄时带有位置
    public String photoTime;// yyyy-MM-dd HH:mm:ss

    public ImageBean() {
    }

    public ImageBean(String path) {
        this.path = path;
    }

    public ImageBean(String parentName, long size, String displayName, String path, boolean isChecked) {
        this.parentName = parentName;
        this.size = size;
        this.displayName = displayName;
        this.path = path;
        this.isChecked = isChecked;
    }
}
