/*
 * Holds one picture entry: an int room type plus room code, URL and capture time as strings. Each
 * is read and written directly through its accessor with no parsing or validation, and roomType
 * reads 0 until set.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

/**
 * 续签专区的图片
 */
public class RenewZonePictureItem {
    private int roomType;//房间类型
    private String url;
    private String photoTime;//照片拍摄时间

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    private String roomCode;

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }
}
