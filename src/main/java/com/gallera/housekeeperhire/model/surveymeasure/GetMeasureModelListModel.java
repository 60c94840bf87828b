/*
 * Carries the parameters of a survey and its house layout: keeper identity, survey and layout
 * identifiers, a room count per room type, business opportunity identifiers, two longitude and
 * latitude pairs with a GPS switch and address, tags, and a survey order record id. Nearly every
 * value is a String, including the counts and coordinates; currentLayout is an int and isSelf a
 * boolean. It implements Serializable, so an instance can be written whole with Java object
 * serialization, and it has no logic beyond its accessors.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

import java.io.Serializable;

public class GetMeasureModelListModel implements Serializable {
    private String keeperId;
    private String keeperName;
    private String surveyRecordCode;//实勘编码
    private String checkLayoutId;//户型ID
    private String isCurrentLayout;//1:是,0:否
    /**
     * Room counts are strings, so they are not parsed or checked for negative values here, and
     * nothing ties them to the size of any room list in CompleteMeasureRequestModel.
     */
    private String bedroomCount;
    private String livingRoomCount;
    private String diningRoomCount;
    private String kitchenCount;
    private String toiletCount;
    private String busOppId;
    private String busOppNum;
    /**
     * Each coordinate is its own string; the longitude and latitude of a pair are set separately,
     * and nothing checks that both are present.
     */
    private String baiDuLongitude;
    private String baiDuLatitude;
    private String gpsLongitude;
    private String gpsLatitude;
    private String isGpsOpen;//管家打开app权限开关
    private String gpsAddress;
    /**
     * tags is one string, and no splitting into separate tags happens here.
     */
    private String tags;//户型Tag
    /**
     * A String like the other identifiers; it starts null until set.
     */
    private String surveyOrderRecordId;

    /**
     * isCurrentLayout is a String and currentLayout is an int that defaults to 0; they are
     * separate fields, and setting one leaves the other unchanged.
     */
    private int currentLayout;//是否为预约 1是，0否
    /**
     * The getter isSelf and setter setSelf follow the JavaBeans boolean pattern, so the property
     * is exposed as self, not isSelf; it defaults to false.
     */
    private boolean isSelf;

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public String getCheckLayoutId() {
        return checkLayoutId;
    }

    public void setCheckLayoutId(String checkLayoutId) {
        this.checkLayoutId = checkLayoutId;
    }

    public String getIsCurrentLayout() {
        return isCurrentLayout;
    }

    public void setIsCurrentLayout(String isCurrentLayout) {
        this.isCurrentLayout = isCurrentLayout;
    }

    public String getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(String bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public String getLivingRoomCount() {
        return livingRoomCount;
    }

    public void setLivingRoomCount(String livingRoomCount) {
        this.livingRoomCount = livingRoomCount;
    }

    public String getDiningRoomCount() {
        return diningRoomCount;
    }

    public void setDiningRoomCount(String diningRoomCount) {
        this.diningRoomCount = diningRoomCount;
    }

    public String getKitchenCount() {
        return kitchenCount;
    }

    public void setKitchenCount(String kitchenCount) {
        this.kitchenCount = kitchenCount;
    }

    public String getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(String toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getBaiDuLongitude() {
        return baiDuLongitude;
    }

    public void setBaiDuLongitude(String baiDuLongitude) {
        this.baiDuLongitude = baiDuLongitude;
    }

    public String getBaiDuLatitude() {
        return baiDuLatitude;
    }

    public void setBaiDuLatitude(String baiDuLatitude) {
        this.baiDuLatitude = baiDuLatitude;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getIsGpsOpen() {
        return isGpsOpen;
    }

    public void setIsGpsOpen(String isGpsOpen) {
        this.isGpsOpen = isGpsOpen;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getCurrentLayout() {
        return currentLayout;
    }

    public void setCurrentLayout(int currentLayout) {
        this.currentLayout = currentLayout;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getSurveyOrderRecordId() {
        return surveyOrderRecordId;
    }

    public void setSurveyOrderRecordId(String surveyOrderRecordId) {
        this.surveyOrderRecordId = surveyOrderRecordId;
    }
}
