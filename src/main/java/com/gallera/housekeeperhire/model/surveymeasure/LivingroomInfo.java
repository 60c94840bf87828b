/*
 * Holds one living room's code, its room and balcony areas as text with an input-mode string for
 * each, a balcony flag, and two fields, grapFlag and diningCode, that the other room types lack.
 * Every field is an object that starts null, and each has only a getter and setter.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

public class LivingroomInfo {
    private String roomCode;
    private String roomArea;
    private String balconyArea;
    private Integer balconyExistFlag;
    /**
     * An Integer like the other flags, so null stays distinct from 0.
     */
    private Integer grapFlag;
    /**
     * diningCode is a plain string; nothing here checks that it matches the roomCode of any
     * DiningroomInfo in the same request.
     */
    private String diningCode;
    private String roomAreaInputMode;
    private String balconyAreaInputMode;

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public Integer getBalconyExistFlag() {
        return balconyExistFlag;
    }

    public void setBalconyExistFlag(Integer balconyExistFlag) {
        this.balconyExistFlag = balconyExistFlag;
    }

    public String getBalconyArea() {
        return balconyArea;
    }

    public void setBalconyArea(String balconyArea) {
        this.balconyArea = balconyArea;
    }

    public Integer getGrapFlag() {
        return grapFlag;
    }

    public void setGrapFlag(Integer grapFlag) {
        this.grapFlag = grapFlag;
    }

    public String getDiningCode() {
        return diningCode;
    }

    public void setDiningCode(String diningCode) {
        this.diningCode = diningCode;
    }

    public String getRoomAreaInputMode() {
        return roomAreaInputMode;
    }

    public void setRoomAreaInputMode(String roomAreaInputMode) {
        this.roomAreaInputMode = roomAreaInputMode;
    }

    public String getBalconyAreaInputMode() {
        return balconyAreaInputMode;
    }

    public void setBalconyAreaInputMode(String balconyAreaInputMode) {
        this.balconyAreaInputMode = balconyAreaInputMode;
    }
}
