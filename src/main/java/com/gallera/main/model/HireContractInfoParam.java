/*
 * Pairs a house source code with a room code as two independent strings; both start null and
 * nothing checks or trims them.
 */
package com.gallera.main.model;

public class HireContractInfoParam {

    private String houseSourceCode;
    private String roomCode;

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }
}
