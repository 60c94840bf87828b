/*
 * Describes one viewing route through identifying codes, a title, a time and an address, plus a
 * list of HouseInfosBean entries and a separate count. All values are stored as given through
 * accessors. The nested HouseInfosBean holds the per-house text.
 */
package com.gallera.im.model;

import java.util.List;

/**
 * @Description 带看路线模型
 */
public class LookHouseTravelModel {

    private String relationCode;
    private String keeperId;
    private String userId;
    private String title;
    /**
     * Kept as text; no date format is parsed or checked here.
     */
    private String time;
    private String address;
    /**
     * Stored by reference and null until set. The setter does not copy the list, so later changes
     * to it show through getHouseInfos.
     */
    private List<HouseInfosBean> houseInfos;
    /**
     * Set independently of houseInfos, so it can differ from houseInfos.size(). For example, a
     * list of 3 entries with allHouseNum 5 is accepted as is.
     */
    private int allHouseNum;

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<HouseInfosBean> getHouseInfos() {
        return houseInfos;
    }

    public void setHouseInfos(List<HouseInfosBean> houseInfos) {
        this.houseInfos = houseInfos;
    }

    public int getAllHouseNum() {
        return allHouseNum;
    }

    public void setAllHouseNum(int allHouseNum) {
        this.allHouseNum = allHouseNum;
    }

    /**
     * A static nested class, created without an outer instance; each entry holds image, title,
     * housePrize and houseInvNo as strings.
     */
    public static class HouseInfosBean {

        private String houseImg;
        private String houseTitle;
        /**
         * housePrize is a String returned exactly as set, so any numeric use needs parsing by the
         * caller.
         */
        private String housePrize;
        private String houseInvNo;

        public String getHouseInvNo() {
            return houseInvNo;
        }

        public void setHouseInvNo(String houseInvNo) {
            this.houseInvNo = houseInvNo;
        }

        public String getHouseTitle() {
            return houseTitle;
        }

        public void setHouseTitle(String houseTitle) {
            this.houseTitle = houseTitle;
        }

        public String getHouseImg() {
            return houseImg;
        }

        public void setHouseImg(String houseImg) {
            this.houseImg = houseImg;
        }

        public String getHousePrize() {
            return housePrize;
        }

        public void setHousePrize(String housePrize) {
            this.housePrize = housePrize;
        }
    }
}
