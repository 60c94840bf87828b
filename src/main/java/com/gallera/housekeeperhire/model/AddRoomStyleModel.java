/*
 * Mutable holder for one room-layout option that pairs a display name, a numeric code and a count.
 * The constructor sets every field, and each setter can replace its value afterwards.
 */
package com.gallera.housekeeperhire.model;

public class AddRoomStyleModel {
    private String roomStyleName;//格局名称
    private int roomStyleNum;//格局编码
    private int minValue;//间数

    /**
     * The count comes first here, unlike the field order, so new AddRoomStyleModel(2, "x", 5) sets
     * minValue to 2 and roomStyleNum to 5.
     */
    public AddRoomStyleModel(int minValue,String roomStyleName, int roomStyleNum){
        this.minValue=minValue;
        this.roomStyleName=roomStyleName;
        this.roomStyleNum=roomStyleNum;
    }
    public String getRoomStyleName() {
        return roomStyleName;
    }

    public void setRoomStyleName(String roomStyleName) {
        this.roomStyleName = roomStyleName;
    }

    public int getRoomStyleNum() {
        return roomStyleNum;
    }

    public void setRoomStyleNum(int roomStyleNum) {
        this.roomStyleNum = roomStyleNum;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
