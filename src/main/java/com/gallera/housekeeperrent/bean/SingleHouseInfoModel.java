/*
 * Holds one house record as private fields, each with a getter and setter, plus a nested Pairs
 * type that the circle list is made of. No method computes or checks anything. Each setter stores
 * its argument as given, null included, and each getter returns the stored value, so callers share
 * the same String references and the same List instance. Most values are Strings, even counts,
 * floors and coordinates. Only isWhole and price are int, and they read as 0 until set rather than
 * null.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves every reference field null and both int
 * fields at 0; the object is filled one setter at a time.
 */
public class SingleHouseInfoModel
{

    /**
     * zaldevexVersionId and zaldevexVersionName are stored apart; setting one never changes the
     * other, so a caller updating both must call both setters.
     */
    private String zaldevexVersionId;

    private String roomCode;

    /**
     * thumbFirstPic and firstPic are two independent Strings; nothing here derives one from the
     * other.
     */
    private String thumbFirstPic;
    /**
     * invRoomCode, invNo, invId and invHouseCode are all separate Strings with no link between
     * them or to roomCode and houseCode.
     */
    private String invRoomCode;

    /**
     * isWhole is an int rather than a boolean, and no code here maps its values, so any int is
     * kept as given and reads 0 when never set.
     */
    private int isWhole;
    private String resblockName;
    private String houseSourceCode;
    private String districtCode;
    private String housingStatus;
    private String houseCode;
    private String floor;
    private String cityCode;
    private String displayStatus;
    /**
     * canSignDate and canSignDateShow are held separately; setting canSignDate does not update
     * canSignDateShow, so both must be set to stay in step.
     */
    private String canSignDate;
    private String resblockId;
    /**
     * vacancyDay and stdVacancyDay are text, and nothing here parses them, so a caller needing a
     * number has to convert them itself.
     */
    private String vacancyDay;
    private String salesStatusName;

    private String displayStatusName;

    private String bedroomCount;
    private String canSignDateShow;
    private String ratingAddress;
    private String zaldevexVersionName;
    private String salesStatus;
    private String firstPic;
    private String invNo;
    private String floorTotal;
    private String priceUnit;
    private String districtName;
    private String size;
    private String housingStatusName;
    /**
     * price is an int, while priceUnit is a separate String; nothing here combines the two, so a
     * caller showing a price must read both.
     */
    private int price;
    private String face;
    private String invId;
    private String stdVacancyDay;

    private String airQuality;
    private String invHouseCode;
    private String parlorCount;
    /**
     * circle starts as null, not as an empty list, so code that iterates getCircle() must check
     * for null first.
     */
    private List<Pairs> circle;
    /**
     * longitude and latitude are kept as Strings and must be parsed before any numeric use.
     */
    private String longitude;
    private String latitude;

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

    /**
     * getIsWhole returns the raw int; no boolean view of it exists in this class.
     */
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

    /**
     * getPrice returns 0 when no price was ever set, which cannot be told apart from a price set
     * to 0.
     */
    public int getPrice() {
        return price;
    }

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

    /**
     * Returns the held list itself, not a copy, so adding to or removing from it changes this
     * model's circle.
     */
    public List<Pairs> getCircle() {
        return circle;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes the caller makes
     * to that list show through getCircle.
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
     * Pairs is a static nested class, so it can be created without an outer SingleHouseInfoModel.
     * Its code and name are independent Strings, each null until set.
     */
    public static class Pairs {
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
