/*
 * Holds one look record: where and when it was taken, the owner and keeper names, photos, level
 * strings, several tip texts, clock fields and a list of buttons. RecordPage carries a list of
 * these, and the class is Serializable. Every member is a plain field with a getter and setter;
 * nothing is validated or derived.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.io.Serializable;
import java.util.List;


public class LookRecord implements Serializable{


    /**
     * A boxed Long, so it can be null. Assigning it to a primitive long, such as
     * LookRecordForm.recordId, throws NullPointerException on unboxing in that case.
     */
    private Long recordId;
    private String address;
    private String takeDate;
    private String ownerName;
    private String keeperName;
    /**
     * The same ClockPhotoInfo list type that LookRecordsPresenter.save sends under the
     * takePictures key.
     */
    private List<ClockPhotoInfo> takePictures;
    private String keeperOwnerHappyLevel;
    /**
     * The save request sends keeperRoomQualityLevel, while this class carries
     * ownerOverallFeelingLevel next to keeperOwnerHappyLevel.
     */
    private String ownerOverallFeelingLevel;
    private String baseTips;
    private String lightTips;
    private String extendTips;
    private String clockType;
    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    private int clockStatus;
    /**
     * Null until set, so callers that iterate it should check for null first.
     */
    private List<ButtonInfo2> buttonList;
    private String dakaTimer;
    private String confirmTips;
    private String rejectTips;
    /**
     * Spelled clockLocationtType here and in its accessors, and LookRecordForm uses the same
     * spelling, so copying by property name links the two classes through that exact name.
     */
    private String clockLocationtType;
    private String clockLocationDesc;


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

    public String getConfirmTips() {
        return confirmTips;
    }

    public void setConfirmTips(String confirmTips) {
        this.confirmTips = confirmTips;
    }

    public String getRejectTips() {
        return rejectTips;
    }

    public void setRejectTips(String rejectTips) {
        this.rejectTips = rejectTips;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getDakaTimer() {
        return dakaTimer;
    }

    public void setDakaTimer(String dakaTimer) {
        this.dakaTimer = dakaTimer;
    }

    public void setButtonList(List<ButtonInfo2> buttonList) {
        this.buttonList = buttonList;
    }

    public List<ButtonInfo2> getButtonList() {
        return buttonList;
    }

    public String getClockType() {
        return clockType;
    }

    public void setClockType(String clockType) {
        this.clockType = clockType;
    }

    public String getKeeperOwnerHappyLevel() {
        return keeperOwnerHappyLevel;
    }

    public void setKeeperOwnerHappyLevel(String keeperOwnerHappyLevel) {
        this.keeperOwnerHappyLevel = keeperOwnerHappyLevel;
    }

    public String getOwnerOverallFeelingLevel() {
        return ownerOverallFeelingLevel;
    }

    public void setOwnerOverallFeelingLevel(String ownerOverallFeelingLevel) {
        this.ownerOverallFeelingLevel = ownerOverallFeelingLevel;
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

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getTakeDate() {
        return takeDate;
    }

    public void setTakeDate(String takeDate) {
        this.takeDate = takeDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<ClockPhotoInfo> getTakePictures() {
        return takePictures;
    }

    public void setTakePictures(List<ClockPhotoInfo> takePictures) {
        this.takePictures = takePictures;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }
}
