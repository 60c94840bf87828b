/*
 * Holds the air-conditioner check texts and one status code, with no logic: each setter stores its
 * argument as given and each getter returns it, so every string stays null until it is set.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 空调检查
 */
public class AirCheckVO {

    /** 空调类型文案描述 */
    private String airCheckDesc;

    /** 空调类型文案提示 */
    private String airCheckDescTip;

    /** 空调类型文案提示 */
    private String airCheckTip;

    /** 是否定位了空调类型:0已定位 1未定位 */
    private int airCheckAiLock;

    /** 空调类型文案标签 */
    private String airCheckAiLockTip;

    public String getAirCheckDesc() {
        return airCheckDesc;
    }

    public void setAirCheckDesc(String airCheckDesc) {
        this.airCheckDesc = airCheckDesc;
    }

    public String getAirCheckDescTip() {
        return airCheckDescTip;
    }

    public void setAirCheckDescTip(String airCheckDescTip) {
        this.airCheckDescTip = airCheckDescTip;
    }

    public String getAirCheckTip() {
        return airCheckTip;
    }

    public void setAirCheckTip(String airCheckTip) {
        this.airCheckTip = airCheckTip;
    }

    /**
     * airCheckAiLock starts at 0, which its field comment defines as already located, so an object
     * that was never filled in reads as located rather than as unlocated.
     */
    public int getAirCheckAiLock() {
        return airCheckAiLock;
    }

    public void setAirCheckAiLock(int airCheckAiLock) {
        this.airCheckAiLock = airCheckAiLock;
    }

    public String getAirCheckAiLockTip() {
        return airCheckAiLockTip;
    }

    public void setAirCheckAiLockTip(String airCheckAiLockTip) {
        this.airCheckAiLockTip = airCheckAiLockTip;
    }
}
