package com.gallera.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * DESC: 业主的一套房源资产：地址、户型、面积、装修、标签、房间图片与商机
 */
public class OwnerAssetsInfoBean implements Serializable {

    private String houseId;
    private String houseAddress;
    private String houseType;
    private String houseArea;
    private String decorationDegree;
    private int busOppType;
    private String busOppNum;
    private List<TagInfo> tagList;
    private List<RoomPicInfo> picList;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getDecorationDegree() {
        return decorationDegree;
    }

    public void setDecorationDegree(String decorationDegree) {
        this.decorationDegree = decorationDegree;
    }

    public int getBusOppType() {
        return busOppType;
    }

    public void setBusOppType(int busOppType) {
        this.busOppType = busOppType;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public List<TagInfo> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagInfo> tagList) {
        this.tagList = tagList;
    }

    public List<RoomPicInfo> getPicList() {
        return picList;
    }

    public void setPicList(List<RoomPicInfo> picList) {
        this.picList = picList;
    }

    /** A tag: its text and its kind (1 stands out). */
    public static class TagInfo implements Serializable {
        private String tagStatus;
        private int tagType;

        public String getTagStatus() {
            return tagStatus;
        }

        public void setTagStatus(String tagStatus) {
            this.tagStatus = tagStatus;
        }

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }
    }

    /** A room's first picture and its kind of room. */
    public static class RoomPicInfo implements Serializable {
        private String roomFirstPicUrl;
        private String roomType;

        public String getRoomFirstPicUrl() {
            return roomFirstPicUrl;
        }

        public void setRoomFirstPicUrl(String roomFirstPicUrl) {
            this.roomFirstPicUrl = roomFirstPicUrl;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }
    }
}
