package com.gallera.housekeeperhire.model.surveymeasure;

import java.io.Serializable;

public class OtherFunctionNew implements Serializable {
    private String roomName;
    private String roomArea;
    private String inputMode;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public String getInputMode() {
        return inputMode;
    }

    public void setInputMode(String inputMode) {
        this.inputMode = inputMode;
    }
}
