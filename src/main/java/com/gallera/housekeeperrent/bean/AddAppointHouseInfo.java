package com.gallera.housekeeperrent.bean;

/**
 * Public fields with no accessors. isWhole is text, not a boolean.
 */
public class AddAppointHouseInfo {
    public String zaldevexVersionId;// 版本ID
    public String houseId;// 房源id
    public String isWhole;// 是否整租
    public String houseCode;// 房源编号
    public String houseType;// 户型
}
