package com.gallera.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * 说房源·房源信息：户型概述话术、户型图、各房间介绍与各空间的图片
 */
public class HouseTypeAndStyleModel implements Serializable {
    private List<String> describe;
    private String regionImg;
    private List<RoomIntro> region;
    private List<HouseImg> houseImgs;

    public List<String> getDescribe() {
        return describe;
    }

    public void setDescribe(List<String> describe) {
        this.describe = describe;
    }

    public String getRegionImg() {
        return regionImg;
    }

    public void setRegionImg(String regionImg) {
        this.regionImg = regionImg;
    }

    public List<RoomIntro> getRegion() {
        return region;
    }

    public void setRegion(List<RoomIntro> region) {
        this.region = region;
    }

    public List<HouseImg> getHouseImgs() {
        return houseImgs;
    }

    public void setHouseImgs(List<HouseImg> houseImgs) {
        this.houseImgs = houseImgs;
    }

    /** 一个房间：名称与介绍 */
    public static class RoomIntro implements Serializable {
        private String roomName;
        private String roomDesc;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomDesc() {
            return roomDesc;
        }

        public void setRoomDesc(String roomDesc) {
            this.roomDesc = roomDesc;
        }

    }

    /** 一个空间的图片：空间名与图片地址 */
    public static class HouseImg implements Serializable {
        private String title;
        private List<String> roomImgs;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getRoomImgs() {
            return roomImgs;
        }

        public void setRoomImgs(List<String> roomImgs) {
            this.roomImgs = roomImgs;
        }

    }
}
