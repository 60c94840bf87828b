/*
 * Holds one bathroom's room code, the code of the bedroom it belongs to, its area and that area's
 * input mode as strings, plus a nullable Integer flag, each accessed directly.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

/**
 * 卫生间信息
 */
public class ToiletInfo {
    private String bedroomCode;//所属卧室code
    private String roomCode;
    /**
     * The area is text; no numeric parsing or checking happens here.
     */
    private String roomArea;
    private String roomAreaInputMode;// 输入模式

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public String getRoomArea() {
        return roomArea;
    }

    /**
     * A boxed Integer, so null means unset; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer aloneFlag;

    public void setAloneFlag(Integer aloneFlag) {
        this.aloneFlag = aloneFlag;
    }

    public Integer getAloneFlag() {
        return aloneFlag;
    }

    public void setBedroomCode(String bedroomCode) {
        this.bedroomCode = bedroomCode;
    }

    public String getBedroomCode() {
        return bedroomCode;
    }

    public void setRoomAreaInputMode(String roomAreaInputMode) {
        this.roomAreaInputMode = roomAreaInputMode;
    }

    public String getRoomAreaInputMode() {
        return roomAreaInputMode;
    }
}
