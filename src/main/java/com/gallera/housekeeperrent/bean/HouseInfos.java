package com.gallera.housekeeperrent.bean;

/**
 * Public string fields with no accessors; coordinates must be parsed before use.
 */
public class HouseInfos {
    public String houseId; // 房源ID
    public String villageId;// 小区ID
    public String preOrderHouseId;// 原房源ID
    public String house_lat;// 纬度
    public String house_lng;// 经度
    public String zaldevexVersionId; //版本id
    public String reserveDtlId; //认筹id
    public String houseType; //房源类型
    public String isWhole; // 是否整租
    public String houseCode;
}
