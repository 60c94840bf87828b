/*
 * Holds a token string, a wsAddress string and an int heartBeatTick that reads 0 until set. All
 * three are written independently through setters, with no validation and no relation enforced
 * between them.
 */
package com.gallera.housekeepermeeting.model;

public class SocketTokenBean {

    private String token;
    private String wsAddress;
    private int heartBeatTick;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWsAddress() {
        return wsAddress;
    }

    public void setWsAddress(String wsAddress) {
        this.wsAddress = wsAddress;
    }

    public int getHeartBeatTick() {
        return heartBeatTick;
    }

    public void setHeartBeatTick(int heartBeatTick) {
        this.heartBeatTick = heartBeatTick;
    }
}
