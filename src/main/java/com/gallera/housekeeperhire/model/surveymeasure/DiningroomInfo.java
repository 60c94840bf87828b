/*
 * Holds one dining room's code, its room and balcony areas as text, a balcony flag, and an
 * input-mode string for each area. Its fields match the kitchen's exactly; unlike the bedroom, it
 * has no orientation, daylighting or other flags, and every field starts null.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

public class DiningroomInfo {
    private String roomCode;
    /**
     * Areas stay strings, and no numeric check is made on them here.
     */
    private String roomArea;
    private String balconyArea;
    /**
     * Integer rather than int, so an unset flag stays null instead of reading 0.
     */
    private Integer balconyExistFlag;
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

    public String getBalconyArea() {
        return balconyArea;
    }

    public void setBalconyArea(String balconyArea) {
        this.balconyArea = balconyArea;
    }

    public Integer getBalconyExistFlag() {
        return balconyExistFlag;
    }

    public void setBalconyExistFlag(Integer balconyExistFlag) {
        this.balconyExistFlag = balconyExistFlag;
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
