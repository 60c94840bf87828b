/*
 * Holds the measured data of one bedroom: its code, its room and balcony areas kept as text with
 * an input-mode string for each, and six Integer values for orientation, daylighting and flags. It
 * has no logic beyond a getter and setter per field, and every field starts as null because none
 * is a primitive.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

public class BedroomInfo {
    private String roomCode;
    /**
     * Areas are strings, so no parsing, unit handling or range check happens here; the text the
     * caller sets is exactly what the getter returns.
     */
    private String roomArea;
    /**
     * The balcony area is not tied to balconyExistFlag in this class; either can be set without
     * the other.
     */
    private String balconyArea;
    private String roomAreaInputMode;
    private String balconyAreaInputMode;
    /**
     * Boxed Integer lets null stand for a value not given, where a primitive int would silently
     * read 0.
     */
    private Integer roomOrientation;
    private Integer daylightingDegree;
    private Integer balconyExistFlag;
    private Integer optimizeRoomFlag;
    private Integer frontageFlag;
    private Integer shieldFlag;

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

    public Integer getRoomOrientation() {
        return roomOrientation;
    }

    public void setRoomOrientation(Integer roomOrientation) {
        this.roomOrientation = roomOrientation;
    }

    public Integer getDaylightingDegree() {
        return daylightingDegree;
    }

    public void setDaylightingDegree(Integer daylightingDegree) {
        this.daylightingDegree = daylightingDegree;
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

    public Integer getOptimizeRoomFlag() {
        return optimizeRoomFlag;
    }

    public void setOptimizeRoomFlag(Integer optimizeRoomFlag) {
        this.optimizeRoomFlag = optimizeRoomFlag;
    }

    public Integer getFrontageFlag() {
        return frontageFlag;
    }

    public void setFrontageFlag(Integer frontageFlag) {
        this.frontageFlag = frontageFlag;
    }

    public Integer getShieldFlag() {
        return shieldFlag;
    }

    public void setShieldFlag(Integer shieldFlag) {
        this.shieldFlag = shieldFlag;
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
