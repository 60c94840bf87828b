/*
 * Gathers the data for one quote order as fields with accessors: house and room changes,
 * decoration level, prices, keeper contact, upgrade options and a config plan id. Signing pictures
 * are nested three deep: a list of zones, each zone holding a list of picture items, each item
 * carrying one URL. Nothing here computes or validates anything; every value is stored and
 * returned as given. Int fields read 0 and the others null until set.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class DirectorRentStandardAcceptBean {
    private String quoteOrder;
    /**
     * Being an int, a missing count reads as 0 rather than null. It is stored on its own and is
     * not derived from any list size here.
     */
    private int totalItem;
    /**
     * 房屋地址
     */
    private String houseAddress;
    private String signDaysAndPayment;
    private String changeHouseInfo;
    private String changeRoomArea;
    private String decorateLevelDesc;
    /**
     * Both prices are strings, not numbers, so their formatting is kept but any arithmetic or
     * comparison needs parsing first. receivePrice and realReceivePrice are set separately and
     * never compared here.
     */
    private String receivePrice;
    private String realReceivePrice;
    private String keeperName;
    private String keeperPhone;
    /**
     * A single string held alongside the upgradePlans list. The two are stored separately, and
     * nothing keeps them consistent.
     */
    private String upgradeProgramme;
    private String configPlanId;
    private List<UpgradePlan> upgradePlans;
    /**
     * Defaults to 0 when never set; the class itself never reads or changes it.
     */
    private int version;

    public List<UpgradePlan> getUpgradePlans() {
        return upgradePlans;
    }

    public void setUpgradePlans(List<UpgradePlan> upgradePlans) {
        this.upgradePlans = upgradePlans;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getSignDaysAndPayment() {
        return signDaysAndPayment;
    }

    public void setSignDaysAndPayment(String signDaysAndPayment) {
        this.signDaysAndPayment = signDaysAndPayment;
    }

    public String getChangeHouseInfo() {
        return changeHouseInfo;
    }

    public void setChangeHouseInfo(String changeHouseInfo) {
        this.changeHouseInfo = changeHouseInfo;
    }

    public String getChangeRoomArea() {
        return changeRoomArea;
    }

    public void setChangeRoomArea(String changeRoomArea) {
        this.changeRoomArea = changeRoomArea;
    }

    public String getDecorateLevelDesc() {
        return decorateLevelDesc;
    }

    public void setDecorateLevelDesc(String decorateLevelDesc) {
        this.decorateLevelDesc = decorateLevelDesc;
    }

    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public String getRealReceivePrice() {
        return realReceivePrice;
    }

    public void setRealReceivePrice(String realReceivePrice) {
        this.realReceivePrice = realReceivePrice;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getKeeperPhone() {
        return keeperPhone;
    }

    public void setKeeperPhone(String keeperPhone) {
        this.keeperPhone = keeperPhone;
    }

    public String getUpgradeProgramme() {
        return upgradeProgramme;
    }

    public void setUpgradeProgramme(String upgradeProgramme) {
        this.upgradeProgramme = upgradeProgramme;
    }

    /**
     * Although declared after the other accessors, this is an ordinary field like the rest; it is
     * null until setSignZonePictures is called.
     */
    private List<SignZonePicturesBean> signZonePictures;

    public List<SignZonePicturesBean> getSignZonePictures() {
        return signZonePictures;
    }

    public void setSignZonePictures(List<SignZonePicturesBean> signZonePictures) {
        this.signZonePictures = signZonePictures;
    }

    /**
     * maxSize is only stored: nothing here checks zonePictureItems.size() against it, so the cap
     * must be enforced by whoever adds pictures. For example, with maxSize 3 the setter still
     * accepts a list of four items.
     */
    public static class SignZonePicturesBean {
        /**
         functionCode: 圖片分區
         maxSize: 最大張數
         picTitle: 標題
         roomCode: 簽約房間圖片對應的房間ID
         roomType: 類型 1：簽約公區圖片 2：簽約房間圖片
         */

        private String functionCode;
        private int maxSize;
        private String picTitle;
        private String roomCode;
        /**
         * Being an int, an unset type reads 0, which matches neither documented type 1 nor type 2.
         */
        private int roomType;
        /**
         * 圖片地址
         */
        private List<ZonePictureItemsBean> zonePictureItems;

        public String getFunctionCode() {
            return functionCode;
        }

        public void setFunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        public String getPicTitle() {
            return picTitle;
        }

        public void setPicTitle(String picTitle) {
            this.picTitle = picTitle;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public List<ZonePictureItemsBean> getZonePictureItems() {
            return zonePictureItems;
        }

        public void setZonePictureItems(List<ZonePictureItemsBean> zonePictureItems) {
            this.zonePictureItems = zonePictureItems;
        }

        /**
         * Wraps one picture URL, so a zone's pictures are a list of these objects rather than a
         * list of strings.
         */
        public static class ZonePictureItemsBean {

            private String pictureUrl;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }
        }
    }
}
