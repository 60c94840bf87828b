/*
 * Room code and house address pair; getAddress joins them into one string.
 */
package com.zaldevex.housekeeperstock.model;

import android.text.TextUtils;

public class HouseAddressBean {

    // 房间号
    public String roomCode;
    // 房源地址
    public String houseAddress;

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    /**
     * E.g. houseAddress "X" with roomCode "12" gives "X_12"; a null or empty roomCode returns
     * houseAddress alone, and a null houseAddress with roomCode "12" gives "null_12".
     */
    public String getAddress() {
        if (TextUtils.isEmpty(roomCode)) {
            return houseAddress;
        } else {
            return houseAddress + "_" + roomCode;
        }
    }
}
