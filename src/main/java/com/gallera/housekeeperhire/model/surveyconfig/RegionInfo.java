package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;
import java.util.List;

public class RegionInfo implements Serializable {
    private int fillNum;
    private String id;
    private String roomCode;
    private int totalNum;
    private List<ConfigurationInfo> configurationList;

    public int getFillNum() {
        return fillNum;
    }

    public void setFillNum(int fillNum) {
        this.fillNum = fillNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<ConfigurationInfo> getConfigurationList() {
        return configurationList;
    }

    public void setConfigurationList(List<ConfigurationInfo> configurationList) {
        this.configurationList = configurationList;
    }
}
