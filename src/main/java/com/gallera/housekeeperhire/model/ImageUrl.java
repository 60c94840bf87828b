package com.gallera.housekeeperhire.model;

/** 图片 */
public class ImageUrl {
    public String url;
    public int pictureType; // 图片类型 1 手持房产证 ； 2 门牌号； 3 房产证本(证书封页)； 4全屋拍摄
    public String latitude;
    public String longitude;
    public String mapAddress; //是否上传了地址信息
    public int gpsOpen;//gps是否打开

    @Override
    public String toString() {
        // Prints only url and pictureType. The coordinates, mapAddress and gpsOpen are left out.
        return "ImageUrl [url=" + url + ", pictureType=" + pictureType + "]";
    }
}
