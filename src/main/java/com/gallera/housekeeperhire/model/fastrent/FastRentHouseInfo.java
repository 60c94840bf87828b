/*
 * Holds the details of one house as String fields plus one int flag and a two-level picture list,
 * each with a getter and setter and no logic between fields. Pictures go from signZonePictures to
 * HousePic entries (a title plus a list) and then to ZonePictureItem entries that each carry one
 * pictureUrl. The outer class and both nested classes implement Serializable, with only String,
 * int and ArrayList fields, so the object can go through Java serialization as a whole.
 */
package com.gallera.housekeeperhire.model.fastrent;

import java.io.Serializable;
import java.util.ArrayList;

public class FastRentHouseInfo implements Serializable {
    private String approveOrder;

    private String houseAddress;

    private String signDaysAndPayment;

    private String changeHouseInfo;

    private String changeRoomArea;

    /**
     * Both prices are kept as text as given, with no parsing, rounding or comparison between
     * receivePrice and realReceivePrice.
     */
    private String receivePrice;

    private String realReceivePrice;

    private String decorateLevelDesc;

    private String configPlanId;

    private String keeperName;

    private String keeperPhone;

    /**
     * Title and tip are separate strings; neither is derived from or checked against the other.
     */
    private String inputRuleExampleTitle;

    private String inputRuleExampleTip;

    /**
     * Null until set. The getter returns the stored list itself, so edits by a caller change this
     * object.
     */
    private ArrayList<HousePic> signZonePictures;

    /**
     * Defaults to 0 when never set. The class gives no meaning to its values, and
     * expectedCompleteTime and upgradeProgramme are neither cleared nor checked against it.
     */
    private int needUpgrade;

    /**
     * Kept as a String, so any date format is whatever the setter was given.
     */
    private String expectedCompleteTime;

    private String upgradeProgramme;

    public int getNeedUpgrade() {
        return needUpgrade;
    }

    public void setNeedUpgrade(int needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public String getExpectedCompleteTime() {
        return expectedCompleteTime;
    }

    public void setExpectedCompleteTime(String expectedCompleteTime) {
        this.expectedCompleteTime = expectedCompleteTime;
    }

    public String getUpgradeProgramme() {
        return upgradeProgramme;
    }

    public void setUpgradeProgramme(String upgradeProgramme) {
        this.upgradeProgramme = upgradeProgramme;
    }


    public String getInputRuleExampleTitle() {
        return inputRuleExampleTitle;
    }

    public void setInputRuleExampleTitle(String inputRuleExampleTitle) {
        this.inputRuleExampleTitle = inputRuleExampleTitle;
    }

    public String getInputRuleExampleTip() {
        return inputRuleExampleTip;
    }

    public void setInputRuleExampleTip(String inputRuleExampleTip) {
        this.inputRuleExampleTip = inputRuleExampleTip;
    }

    public String getApproveOrder() {
        return approveOrder;
    }

    public void setApproveOrder(String approveOrder) {
        this.approveOrder = approveOrder;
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

    public ArrayList<HousePic> getSignZonePictures() {
        return signZonePictures;
    }

    public void setSignZonePictures(ArrayList<HousePic> signZonePictures) {
        this.signZonePictures = signZonePictures;
    }

    public String getDecorateLevelDesc() {
        return decorateLevelDesc;
    }

    public void setDecorateLevelDesc(String decorateLevelDesc) {
        this.decorateLevelDesc = decorateLevelDesc;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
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

    /**
     * One titled group of pictures; zonePictureItems is null until set.
     */
    public static class HousePic implements Serializable {
        private String picTitle;

        private ArrayList<ZonePictureItem> zonePictureItems;

        public String getPicTitle() {
            return picTitle;
        }

        public void setPicTitle(String picTitle) {
            this.picTitle = picTitle;
        }

        public ArrayList<ZonePictureItem> getZonePictureItems() {
            return zonePictureItems;
        }

        public void setZonePictureItems(ArrayList<ZonePictureItem> zonePictureItems) {
            this.zonePictureItems = zonePictureItems;
        }
    }

    /**
     * Wraps a single pictureUrl string so picture groups can hold typed items.
     */
    public static class ZonePictureItem implements Serializable {
        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
