/*
 * Holds one house listing as a flat set of mutable properties: location, identifiers, layout,
 * pictures, price, statuses, and a list of code/name Pairs for circle. Almost every value is a
 * String, including counts, floors, dates and coordinates, so callers parse them themselves. Only
 * price and isWhole are int, and they read 0 when never set. Several statuses come as a code plus
 * a display name in separate fields, and nothing in the class keeps each pair consistent. Getters
 * return stored references directly and setters store them without copying.
 */
package com.gallera.im.model;

import java.util.List;

public class SingleHouseInfoModel {

    private String cityCode;//城市
    private String resblockId;//小区
    /**
     * Latitude and longitude are both Strings, not numbers, so comparing or plotting them requires
     * parsing, and either may be null.
     */
    private String latitude;//纬度
    private String longitude;//经度
    private String houseCode;
    private String invId;
    private String houseSourceCode;
    private String invNo;
    /**
     * floor and floorTotal are separate Strings, and nothing checks that floor lies within
     * floorTotal.
     */
    private String floor;
    private String floorTotal;
    private String face;//朝向
    private String size;//户型大小
    private String thumbFirstPic;//封面图缩略图
    private String firstPic;//封面图原图
    /**
     * Primitive int, so an unset price reads as 0 and cannot be told apart from a real zero; the
     * unit is held separately in priceUnit.
     */
    private int price;//价格
    private String bedroomCount;
    private String parlorCount;
    /**
     * canSignDateShow and canSignDate are stored independently, and the class derives neither from
     * the other.
     */
    private String canSignDateShow;
    private String canSignDate;
    /**
     * salesStatus pairs with salesStatusName, housingStatus with housingStatusName, and
     * displayStatus with displayStatusName; each code and its name go through separate setters, so
     * one can change without the other.
     */
    private String salesStatus;
    private String salesStatusName;
    private String housingStatus;
    private String housingStatusName;
    private String ratingAddress;
    /**
     * stdVacancyDay and vacancyDay are both Strings kept side by side, with no computation between
     * them.
     */
    private String stdVacancyDay;
    private String airQuality;
    private String zaldevexVersionName;
    private String zaldevexVersionId;
    private String displayStatus;//展示状态码
    private String displayStatusName;
    private String vacancyDay;
    private String priceUnit;
    /**
     * Primitive int defaulting to 0; its getter is getIsWhole and returns the int, not a boolean.
     */
    private int isWhole;//是否整租
    private String invHouseCode;
    /**
     * Null until setCircle is called; each element is one Pairs code/name entry.
     */
    private List<Pairs> circle;
    private String resblockName;
    private String districtCode;
    private String districtName;
    /**
     * roomCode and invRoomCode sit beside houseCode and invHouseCode as separate identifiers, and
     * nothing here maps one to another.
     */
    private String roomCode;
    private String invRoomCode;

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(String invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public int getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(int isWhole) {
        this.isWhole = isWhole;
    }

    public String getHousingStatusName() {
        return housingStatusName;
    }

    public void setHousingStatusName(String housingStatusName) {
        this.housingStatusName = housingStatusName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getHousingStatus() {
        return housingStatus;
    }

    public void setHousingStatus(String housingStatus) {
        this.housingStatus = housingStatus;
    }

    public String getSalesStatusName() {
        return salesStatusName;
    }

    public void setSalesStatusName(String salesStatusName) {
        this.salesStatusName = salesStatusName;
    }

    public String getZaldevexVersionId() {
        return zaldevexVersionId;
    }

    public void setZaldevexVersionId(String zaldevexVersionId) {
        this.zaldevexVersionId = zaldevexVersionId;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }

    public String getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(String bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Takes an int, so a price with a fractional part has to be rounded or scaled by the caller
     * before it is stored.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getStdVacancyDay() {
        return stdVacancyDay;
    }

    public void setStdVacancyDay(String stdVacancyDay) {
        this.stdVacancyDay = stdVacancyDay;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCanSignDateShow() {
        return canSignDateShow;
    }

    public void setCanSignDateShow(String canSignDateShow) {
        this.canSignDateShow = canSignDateShow;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getThumbFirstPic() {
        return thumbFirstPic;
    }

    public void setThumbFirstPic(String thumbFirstPic) {
        this.thumbFirstPic = thumbFirstPic;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getDisplayStatusName() {
        return displayStatusName;
    }

    public void setDisplayStatusName(String displayStatusName) {
        this.displayStatusName = displayStatusName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCanSignDate() {
        return canSignDate;
    }

    public void setCanSignDate(String canSignDate) {
        this.canSignDate = canSignDate;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getSalesStatus() {
        return salesStatus;
    }

    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    public String getParlorCount() {
        return parlorCount;
    }

    public void setParlorCount(String parlorCount) {
        this.parlorCount = parlorCount;
    }

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(String invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public List<Pairs> getCircle() {
        return circle;
    }

    /**
     * Stores the list reference as given and accepts both null and an empty list.
     */
    public void setCircle(List<Pairs> circle) {
        this.circle = circle;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Static nested holder for one code and one name that needs no enclosing SingleHouseInfoModel.
     * Neither field is validated. It inherits equals from Object, so two Pairs with the same
     * values are not equal.
     */
    public static class Pairs{
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
