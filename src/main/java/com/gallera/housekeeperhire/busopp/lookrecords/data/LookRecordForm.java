/*
 * Holds the values a look-record form shows or edits: address, cover and group photos, product and
 * house text, clock status and tips, take time, owner levels, appraisal and intention, next follow
 * time, display flags and buttons. Fields have package access, so classes in this package can read
 * or write them without the accessors. Unlike LookRecord, it is not Serializable, and recordId is
 * a primitive long.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.util.List;


public class LookRecordForm {

    /**
     * Unset fields default to null, 0 or false, so an unfilled form reports clockStatus 0,
     * recordId 0, and show and edit as false.
     */
    String address;
    /**
     * Cover photos and group photos are two separate lists of the same ClockPhotoInfo type.
     */
    List<ClockPhotoInfo> coverPhotos;
    String productInfo;
    String houseInfo;
    int clockStatus;
    String baseTips;
    String lightTips;
    String extendTips;
    String clockType;
    String clockLocationtType;
    String clockLocationDesc;
    /**
     * Times are kept as Strings; nothing here parses them or checks their format.
     */
    String takeTime;
    String ownerOverallFeelingLevel;
    /**
     * Carries both ownerOverallFeelingLevel and ownerRoomQualityLevel, whereas LookRecord has only
     * the first.
     */
    String ownerRoomQualityLevel;
    String ownerAppraise;
    List<ClockPhotoInfo> groupPhotos;
    String ownerIntention;
    String nextFollowTime;
    /**
     * show and edit are plain flags with isShow and isEdit accessors; nothing in this class ties
     * them to each other or to clockStatus.
     */
    boolean show;
    boolean edit;
    String busOppNum;
    /**
     * A primitive long, so 0 stands for unset. Assigning a null Long from LookRecord.getRecordId
     * throws NullPointerException on unboxing.
     */
    long recordId;
    List<ButtonInfo2> buttonList;
    /**
     * confirmTips and rejectTips are plain strings, and no link to buttonList is enforced here.
     */
    String confirmTips;
    String rejectTips;

    public String getClockLocationtType() {
        return clockLocationtType;
    }

    public void setClockLocationtType(String clockLocationtType) {
        this.clockLocationtType = clockLocationtType;
    }

    public String getClockLocationDesc() {
        return clockLocationDesc;
    }

    public void setClockLocationDesc(String clockLocationDesc) {
        this.clockLocationDesc = clockLocationDesc;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the form.
     */
    public List<ButtonInfo2> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonInfo2> buttonList) {
        this.buttonList = buttonList;
    }

    public String getRejectTips() {
        return rejectTips;
    }

    public void setRejectTips(String rejectTips) {
        this.rejectTips = rejectTips;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<ClockPhotoInfo> getCoverPhotos() {
        return coverPhotos;
    }

    public void setCoverPhotos(List<ClockPhotoInfo> coverPhotos) {
        this.coverPhotos = coverPhotos;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public int getClockStatus() {
        return clockStatus;
    }

    public void setClockStatus(int clockStatus) {
        this.clockStatus = clockStatus;
    }

    public String getBaseTips() {
        return baseTips;
    }

    public void setBaseTips(String baseTips) {
        this.baseTips = baseTips;
    }

    public String getLightTips() {
        return lightTips;
    }

    public void setLightTips(String lightTips) {
        this.lightTips = lightTips;
    }

    public String getExtendTips() {
        return extendTips;
    }

    public void setExtendTips(String extendTips) {
        this.extendTips = extendTips;
    }

    public String getClockType() {
        return clockType;
    }

    public void setClockType(String clockType) {
        this.clockType = clockType;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getOwnerOverallFeelingLevel() {
        return ownerOverallFeelingLevel;
    }

    public void setOwnerOverallFeelingLevel(String ownerOverallFeelingLevel) {
        this.ownerOverallFeelingLevel = ownerOverallFeelingLevel;
    }

    public String getOwnerRoomQualityLevel() {
        return ownerRoomQualityLevel;
    }

    public void setOwnerRoomQualityLevel(String ownerRoomQualityLevel) {
        this.ownerRoomQualityLevel = ownerRoomQualityLevel;
    }

    public String getOwnerAppraise() {
        return ownerAppraise;
    }

    public void setOwnerAppraise(String ownerAppraise) {
        this.ownerAppraise = ownerAppraise;
    }

    public List<ClockPhotoInfo> getGroupPhotos() {
        return groupPhotos;
    }

    public void setGroupPhotos(List<ClockPhotoInfo> groupPhotos) {
        this.groupPhotos = groupPhotos;
    }

    public String getOwnerIntention() {
        return ownerIntention;
    }

    public void setOwnerIntention(String ownerIntention) {
        this.ownerIntention = ownerIntention;
    }

    public String getNextFollowTime() {
        return nextFollowTime;
    }

    public void setNextFollowTime(String nextFollowTime) {
        this.nextFollowTime = nextFollowTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getConfirmTips() {
        return confirmTips;
    }

    public void setConfirmTips(String confirmTips) {
        this.confirmTips = confirmTips;
    }
}
