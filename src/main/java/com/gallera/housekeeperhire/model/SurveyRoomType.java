/*
 * Pairs a room name with a room value, both as text, in a Serializable bean, which lets it be
 * stored in SurveyRoomTypeModel's serialized roomTypes list.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class SurveyRoomType implements Serializable {
    private String roomName;
    private String roomValue;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomValue() {
        return roomValue;
    }

    public void setRoomValue(String roomValue) {
        this.roomValue = roomValue;
    }
}
