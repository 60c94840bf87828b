package com.zaldevex.android.manager.bean;

/**
 * Every field is a string, even the flags such as hasBalcony (0 or 1) and counts such as
 * houseSeenCount; parse them before any numeric use.
 */
public class RoomListModel {
    //渠道房源编码
    public String houseSourceCode;
    //业主委托状态
    public String isOwnerRent;
    //公司房源id
    public String invHouseCode;
    //公司房屋id
    public String invRoomCode;
    //主图
    public String mainPicture;
    //租金
    public String houseRent;
    //是否有阳台  0否1是
    public String hasBalcony;
    //是否有独立卫生间  0否1是
    public String hasOwnToilet;
    //房屋状态
    public String housingStatus;
    //自在评级
    public String ratingAddress;
    //0否1是
    public String hasSeen;
    //出租周期
    public String vacancyDays;
    //是否发布到渠道1是0否2 删除
    public String isRelease;
    //房屋ID
    public String houseId;
    //房源ID
    public String roomId;
    //产品线
    public String productType;
    //房屋浏览数量
    public String houseSeenCount;
}
