/*
 * Carries a list of recommended house cards together with a total count, each card held as a
 * nested HouseCardBean of plain fields. The count and the list are set separately and nothing here
 * relates them. totalCount may therefore differ from houseCards.size(), for example 20 in total
 * with 10 cards held.
 */
package com.gallera.im.model;

import java.util.List;

public class RecommendHouseSourceListBean {

    /**
     * Not derived from houseCards. It stays 0 until setTotalCount is called, even when the list
     * holds cards.
     */
    private int totalCount;
    /**
     * Stored by reference, and getHouseCards returns the same list, so callers adding or removing
     * cards change this bean. It is null when never set.
     */
    private List<HouseCardBean> houseCards;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<HouseCardBean> getHouseCards() {
        return houseCards;
    }

    public void setHouseCards(List<HouseCardBean> houseCards) {
        this.houseCards = houseCards;
    }

    /**
     * Every field is stored and returned unchanged. Strings stay null until set, houseType stays 0
     * and metaverseHouse stays false.
     */
    public static class HouseCardBean {

        /**
         * Held as a string here, while RecommendedHousingModel keeps bedroomCount as an int, so
         * moving a value between them needs a conversion.
         */
        private String bedroomCount;
        private String invNo;
        private String vrHouseUrl;
        private String houseId;
        private String roomId;
        private String houseImg;
        private int houseType;
        private String houseName;
        private String describe ;
        private String resblockId;
        /**
         * price and unit are separate strings and nothing joins them, so a display showing a price
         * with its unit has to combine both.
         */
        private String price;
        private String cityCode;
        private String unit;
        private String houseInfo;
        /**
         * The boolean getter is named isMetaverseHouse, so accessor-based mapping sees the
         * property as metaverseHouse.
         */
        private boolean metaverseHouse;
        private String resblockName;
        /**
         * NewHouseCardModel has a field of the same name. The two are not linked, and each is set
         * on its own.
         */
        private String immersiveVideoUrl;

        public String getBedroomCount() {
            return bedroomCount;
        }

        public void setBedroomCount(String bedroomCount) {
            this.bedroomCount = bedroomCount;
        }

        public String getImmersiveVideoUrl() {
            return immersiveVideoUrl;
        }

        public void setImmersiveVideoUrl(String immersiveVideoUrl) {
            this.immersiveVideoUrl = immersiveVideoUrl;
        }

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        public String getHouseImg() {
            return houseImg;
        }

        public void setHouseImg(String houseImg) {
            this.houseImg = houseImg;
        }

        public boolean isMetaverseHouse() {
            return metaverseHouse;
        }

        public void setMetaverseHouse(boolean metaverseHouse) {
            this.metaverseHouse = metaverseHouse;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(String houseInfo) {
            this.houseInfo = houseInfo;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getVrHouseUrl() {
            return vrHouseUrl;
        }

        public void setVrHouseUrl(String vrHouseUrl) {
            this.vrHouseUrl = vrHouseUrl;
        }

        public String getInvNo() {
            return invNo;
        }

        public void setInvNo(String invNo) {
            this.invNo = invNo;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }


        public String getResblockId() {
            return resblockId;
        }

        public void setResblockId(String resblockId) {
            this.resblockId = resblockId;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
