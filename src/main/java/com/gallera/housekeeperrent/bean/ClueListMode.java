/*
 * Represents one clue list row with seven strings. Six of them are normalized so that null becomes
 * the empty string both when stored and when read, which lets callers use them without null
 * checks; intentResblock is the exception and is stored and returned as given.
 */
package com.gallera.housekeeperrent.bean;

public class ClueListMode {

    private String userName;
    private String userId;
    private String clueUserCode;
    private String psychoPrice;
    private String intentCircle;
    /**
     * 租客跟进状态
     */
    private String followUpStatus;
    /***
     * 意向小区名称
     */
    private String intentResblock;


    /**
     * Unlike the other getters, this one returns null when the value is null.
     */
    public String getIntentResblock() {
        return intentResblock;
    }

    public void setIntentResblock(String intentResblock) {
        this.intentResblock = intentResblock;
    }

    /**
     * Also maps null to "" on read, which covers a field never passed through the setter.
     */
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        // setUserName(null) stores "", so after any setter call the field itself is never null.
        this.userName = userName == null ? "" : userName;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public String getClueUserCode() {
        return clueUserCode == null ? "" : clueUserCode;
    }

    public void setClueUserCode(String clueUserCode) {
        this.clueUserCode = clueUserCode == null ? "" : clueUserCode;
    }

    public String getPsychoPrice() {
        return psychoPrice == null ? "" : psychoPrice;
    }

    public void setPsychoPrice(String psychoPrice) {
        this.psychoPrice = psychoPrice == null ? "" : psychoPrice;
    }

    public String getIntentCircle() {
        return intentCircle == null ? "" : intentCircle;
    }

    public void setIntentCircle(String intentCircle) {
        this.intentCircle = intentCircle == null ? "" : intentCircle;
    }

    public String getFollowUpStatus() {
        return followUpStatus == null ? "" : followUpStatus;
    }

    public void setFollowUpStatus(String followUpStatus) {
        this.followUpStatus = followUpStatus == null ? "" : followUpStatus;
    }

}
