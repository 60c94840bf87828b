/*
 * Reports a house's smart-device situation as three int codes with plain accessors and no other
 * logic.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 管家线下入住端房源是否有智能锁
 */
public class HouseDeviceVO {

    /** 房源是否有智能设备 0没有智能设备 非0有智能设备 */
    private int hasSmartDevice;

    /** 是否是可升级的鹿联设备(0不是 1是) */
    private int hasUpgradeSmartDevice;

    /** 腾讯锁密码是否是6位:0是 1不是 2不符合（无法自动读取） */
    private int isHaveSmartPwd;

    /**
     * isHaveSmartPwd starts at 0, which its field comment defines as a six-digit password, so an
     * object that was never set reads as that case and not as 1 or 2.
     */
    public int getIsHaveSmartPwd() {
        return isHaveSmartPwd;
    }

    public void setIsHaveSmartPwd(int isHaveSmartPwd) {
        this.isHaveSmartPwd = isHaveSmartPwd;
    }

    public int getHasSmartDevice() {
        return hasSmartDevice;
    }

    public void setHasSmartDevice(int hasSmartDevice) {
        this.hasSmartDevice = hasSmartDevice;
    }

    public int getHasUpgradeSmartDevice() {
        return hasUpgradeSmartDevice;
    }

    public void setHasUpgradeSmartDevice(int hasUpgradeSmartDevice) {
        this.hasUpgradeSmartDevice = hasUpgradeSmartDevice;
    }
}
