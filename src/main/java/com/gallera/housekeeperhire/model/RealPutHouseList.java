/*
 * Despite the name, one instance describes a single room: its number as text and two float prices,
 * stored and returned unchanged.
 */
package com.gallera.housekeeperhire.model;

public class RealPutHouseList {
    private String roomNum;
    /**
     * Float keeps about seven significant digits: 123456.78 is stored as 123456.78125.
     */
    private float standardPutHousePrice;
    private float roomPutPrice;

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public float getStandardPutHousePrice() {
        return standardPutHousePrice;
    }

    public void setStandardPutHousePrice(float standardPutHousePrice) {
        this.standardPutHousePrice = standardPutHousePrice;
    }

    public float getRoomPutPrice() {
        return roomPutPrice;
    }

    public void setRoomPutPrice(float roomPutPrice) {
        this.roomPutPrice = roomPutPrice;
    }
}
