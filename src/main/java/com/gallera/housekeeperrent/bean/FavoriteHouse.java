/*
 * Models a favorited listing with a status code and display fields. The five getStatus… methods
 * each compare status with one constant, so for any status at most one returns true, and a status
 * outside 0 to 4 makes all five false. Example: status 3 makes getStatusKqy true and the other
 * four false. A new instance has status 0, so getStatusBkxs is true until setStatus changes it.
 */
package com.gallera.housekeeperrent.bean;

/**
 *  收藏合租房源
 */
public class FavoriteHouse {

    /**
     *  　  0 不可下架
     *     1 可以下架
     *     2 已下架
     *     3 待签约
     *     4 已签约
     */
    public final static int STATUS_BKXS = 0;

    public final static int STATUS_KYD = 1;

    public final static int STATUS_YYD = 2;

    public final static int STATUS_KQY = 3;

    public final static int STATUS_YQY = 4;

    /**
     * Compares with the literal 0, which equals STATUS_BKXS, so it matches the pattern of the
     * other checks.
     */
    public boolean getStatusBkxs(){
         return this.status == 0;
    }

    public boolean getStatusKyd(){
        // Reads the static constant through this; Java resolves it by class, so the instance does
        // not affect the result.
        return this.STATUS_KYD == status;
    }

    public boolean getStatusYyd(){
        return this.STATUS_YYD == status;
    }

    public boolean getStatusKqy(){
        return this.STATUS_KQY == status;
    }

    public boolean getStatusYqy(){
        return this.STATUS_YQY == status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * No range check: any int is stored, including values that match none of the constants.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 状态码
     */
    private int status;

    /**
     * 收藏日期
     */
    private String favoriteTime;

    /**
     * 小区
     */
    private String resblockName;

    /**
     * 房源
     */
    private String houseName;

    /**
     * 房间
     */
    private String roomName;

    /**
     * 价格
     */
    private String price;

    /**
     * 图片
     */
    private String housePic;

    /**
     * 唯一标识
     */
    private String invNo;

    /**
     * 金额单位
     */
    private String priceUnit;

    public String getFavoriteTime() {
        return favoriteTime;
    }

    public void setFavoriteTime(String favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHousePic() {
        return housePic;
    }

    public void setHousePic(String housePic) {
        this.housePic = housePic;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }



    /**
     * priceUnit is a String kept apart from price; neither accessor combines them.
     */
    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }
}
