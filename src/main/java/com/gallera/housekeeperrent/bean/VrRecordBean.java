/*
 * Holds one record shown as a call or viewing entry, with house details and an optional sound
 * recording. Apart from accessors, its only logic is isUNPICK, which tests status against one
 * fixed string. The descriptive statusName is held separately and is never consulted by that test,
 * so the two can disagree if they are set inconsistently.
 */
package com.gallera.housekeeperrent.bean;

public class VrRecordBean {

    private String status;
    private String statusName;
    private String initiateTime;
    /**
     * Both duration fields here are kept as text, unlike soundDurationTime, so they cannot be
     * summed or compared without parsing.
     */
    private String callDurationTime;
    private String watchDurationTime;
    private String initiateTypeName;
    private String housePhoto;
    private String housePropertyAddress;
    private String housePropertyDesc;
    private String housePrice;
    private String soundRecordUrl;
    /**
     * The only numeric field. It reads 0 until set, which looks the same as a recording of zero
     * length.
     */
    private int soundDurationTime;
    private String soundRecordTip;
    private String invNo;

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    /**
     * Calls equals on the constant, so a null status returns false rather than throwing. The match
     * is exact and case-sensitive, so a status of "unpick" also returns false.
     */
    public boolean isUNPICK(){
        return "UNPICK".equals(status);
    }



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getInitiateTime() {
        return initiateTime;
    }

    public void setInitiateTime(String initiateTime) {
        this.initiateTime = initiateTime;
    }

    public String getCallDurationTime() {
        return callDurationTime;
    }

    public void setCallDurationTime(String callDurationTime) {
        this.callDurationTime = callDurationTime;
    }

    public String getWatchDurationTime() {
        return watchDurationTime;
    }

    public void setWatchDurationTime(String watchDurationTime) {
        this.watchDurationTime = watchDurationTime;
    }

    public String getInitiateTypeName() {
        return initiateTypeName;
    }

    public void setInitiateTypeName(String initiateTypeName) {
        this.initiateTypeName = initiateTypeName;
    }

    public String getHousePhoto() {
        return housePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }

    public String getHousePropertyAddress() {
        return housePropertyAddress;
    }

    public void setHousePropertyAddress(String housePropertyAddress) {
        this.housePropertyAddress = housePropertyAddress;
    }

    public String getHousePropertyDesc() {
        return housePropertyDesc;
    }

    public void setHousePropertyDesc(String housePropertyDesc) {
        this.housePropertyDesc = housePropertyDesc;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getSoundRecordUrl() {
        return soundRecordUrl;
    }

    public void setSoundRecordUrl(String soundRecordUrl) {
        this.soundRecordUrl = soundRecordUrl;
    }

    public int getSoundDurationTime() {
        return soundDurationTime;
    }

    public void setSoundDurationTime(int soundDurationTime) {
        this.soundDurationTime = soundDurationTime;
    }

    public String getSoundRecordTip() {
        return soundRecordTip;
    }

    public void setSoundRecordTip(String soundRecordTip) {
        this.soundRecordTip = soundRecordTip;
    }
}
