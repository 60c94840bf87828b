/*
 * Holds a room's target and standard rent as floats, with their difference kept as a string.
 */
package com.zaldevex.android.manager.bean;

public class RoomRentPriceDetail {

    /**
     * 户别
     */
    public String roomNum;

    /**
     * 目标月租金
     */
    public float targetPrice;

    /**
     * 标准系数下价格
     */
    public float standardRent;

    /**
     * 差值
     */
    public String differ;
}
