/*
 * Holds string identifiers plus an int status with a title string and a tips string; getter and
 * setter pairs store and return them unchanged, with no checks.
 */
package com.gallera.housekeeperhire.model.historybusopp;

import java.io.Serializable;

public class HistoryCreateBusoppResult implements Serializable {
    private String keeperId;
    private String houseId;
    private String busOppNum;
    private String cityCode;
    /**
     * An int, so it reads 0 until set while the String fields read null; code that branches on it
     * cannot tell an unset status from a real 0.
     */
    private int transferStatus;
    /**
     * Set independently of transferStatus; nothing here keeps the title and tips consistent with
     * the status value.
     */
    private String transferTitle;
    private String transferTips;

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getTransferTitle() {
        return transferTitle;
    }

    public void setTransferTitle(String transferTitle) {
        this.transferTitle = transferTitle;
    }

    public String getTransferTips() {
        return transferTips;
    }

    public void setTransferTips(String transferTips) {
        this.transferTips = transferTips;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
