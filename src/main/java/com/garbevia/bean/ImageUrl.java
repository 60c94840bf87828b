/*
 * Public-field image record: URL, type, position flag, and address and coordinates as text.
 */
package com.garbevia.bean;

public class ImageUrl {
    public String url;
    public int pictureType;
    /**
     * 是否显示位置(0:不显示，1：显示)
     */
    public int gpsOpen;

    public String mapAddress;
    public String longitude;
    public String latitude;
    /**
     * Prints only url and pictureType and leaves out the location fields.
     */
    @Override
    public String toString() {
        return "ImageUrl [url=" + url + ", pictureType=" + pictureType + "]";
    }
}
