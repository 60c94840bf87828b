/*
 * Collects the filter codes and paging values for one house status list request. Every filter is a
 * String left null until set, while page and limit are ints that start at 0. No setter validates
 * or normalises its value, so range and format rules fall to whoever fills or reads the object.
 */
package com.gallera.zra.model;

/**
 * 获取配置房源列表
 */
public class HouseStatusListParam {
    private String projectFid;//品牌公寓Fid
    private String buildingFid;//楼栋Fid
    /**
     * Held as a String, while HouseStatusNumBean reports maxFloorNum as an int, so a floor picked
     * from that maximum has to be converted before it is stored here.
     */
    private String floorNum;//楼层信息
    private String sexCode;//居住类型 null代表全部 1 女生公寓 2 男生公寓 3 混合公寓
    private String rentWay;//出租方式 null代表全部 2 整租 3 合租
    private String bookStatus;//是否可看房 0 可看 2 预定
    private String vacancyCode;//空置期 可看房
    private String toRentTimeCode; //待租期
    private String houseStatus;//房屋状态
    /**
     * Both default to 0 when never set; nothing here checks page or limit for negative or zero
     * values.
     */
    private int page;
    private int limit;
    /**
     * roomNum and houseTypeFid are separate filters; setting one does not clear or change the
     * other.
     */
    private String roomNum;//房间号
    private String houseTypeFid;//房源类型

    public String getBuildingFid() {
        return buildingFid;
    }

    public void setBuildingFid(String buildingFid) {
        this.buildingFid = buildingFid;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getHouseTypeFid() {
        return houseTypeFid;
    }

    public void setHouseTypeFid(String houseTypeFid) {
        this.houseTypeFid = houseTypeFid;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getRentWay() {
        return rentWay;
    }

    public void setRentWay(String rentWay) {
        this.rentWay = rentWay;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getToRentTimeCode() {
        return toRentTimeCode;
    }

    public void setToRentTimeCode(String toRentTimeCode) {
        this.toRentTimeCode = toRentTimeCode;
    }

    public String getVacancyCode() {
        return vacancyCode;
    }

    public void setVacancyCode(String vacancyCode) {
        this.vacancyCode = vacancyCode;
    }
}
