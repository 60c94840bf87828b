/*
 * Collects house search filters: a longitude and latitude box, house type, subway and
 * business-circle names, rent, area and tenancy ranges, room count, yes-or-no feature flags as
 * ints, rent type, orientation, city and location strings, and free keywords. A fresh instance has
 * every String as the empty string except house_type, which starts as 合租, and every int as 0
 * except rentType, which starts at -1. Accessors store and return values unchanged, so no range or
 * consistency check happens here.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets the filter be written with Java object serialization; every field
 * is a String or an int, so the whole object serializes without extra work.
 */
public class SearchCondition implements Serializable {

    /**
     * The coordinate bounds are strings defaulting to empty rather than numbers, so no parsing or
     * min-below-max check is applied when they are set.
     */
    private String min_lng = "";
    private String max_lng = "";
    private String min_lat = "";
    private String max_lat = "";
    private String house_type = "合租";
    private String subway_station_name = "";
    private String bizcircle_code = "";
    /**
     * Rent and area bounds default to 0, and nothing here keeps min at or below max; for example,
     * setMin_rentfee(5000) with setMax_rentfee(3000) is stored as given.
     */
    private int min_rentfee;
    private int max_rentfee;
    private int min_area;
    private int max_area;
    private int roomCount;//户型
    private String heating = "";
    /**
     * The is-prefixed flags are ints, not booleans, and start at 0.
     */
    private int isNearSubwayStation;
    private int isIndependentToilet;
    private int isIndependentBalcony;
    private int isFirstTime;

    private int isNewVillage;    //新盘上市
    /**
     * Starts at -1, unlike the other ints, so a value of 0 set by a caller can be told apart from
     * never having been set.
     */
    private int rentType = -1;      //运营合租类型

    /**
     * Capitalised field name; getOrientation and setOrientation expose it as the JavaBeans
     * property orientation.
     */
    private int Orientation; //朝向

    private String city_id = "";
    private String subway_link_name = "";
    private String myLocation = "";

    private int min_tenancy = 0;
    private int max_tenancy = 0;
    /**
     * Public field with no getter or setter, the only field in this class read and written
     * directly.
     */
    public String keywords = "";

    public String getMin_lng() {
        return min_lng;
    }

    /**
     * Setters assign the argument as is, so passing null replaces an empty-string default with
     * null.
     */
    public void setMin_lng(String min_lng) {
        this.min_lng = min_lng;
    }

    public String getMax_lng() {
        return max_lng;
    }

    public void setMax_lng(String max_lng) {
        this.max_lng = max_lng;
    }

    public String getMin_lat() {
        return min_lat;
    }

    public void setMin_lat(String min_lat) {
        this.min_lat = min_lat;
    }

    public String getMax_lat() {
        return max_lat;
    }

    public void setMax_lat(String max_lat) {
        this.max_lat = max_lat;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getSubway_station_name() {
        return subway_station_name;
    }

    public void setSubway_station_name(String subway_station_name) {
        this.subway_station_name = subway_station_name;
    }

    public String getBizcircle_code() {
        return bizcircle_code;
    }

    public void setBizcircle_code(String bizcircle_code) {
        this.bizcircle_code = bizcircle_code;
    }

    public int getMin_rentfee() {
        return min_rentfee;
    }

    public void setMin_rentfee(int min_rentfee) {
        this.min_rentfee = min_rentfee;
    }

    public int getMax_rentfee() {
        return max_rentfee;
    }

    public void setMax_rentfee(int max_rentfee) {
        this.max_rentfee = max_rentfee;
    }

    public int getMin_area() {
        return min_area;
    }

    public void setMin_area(int min_area) {
        this.min_area = min_area;
    }

    public int getMax_area() {
        return max_area;
    }

    public void setMax_area(int max_area) {
        this.max_area = max_area;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public String getHeating() {
        return heating;
    }

    public void setHeating(String heating) {
        this.heating = heating;
    }

    public int getIsNearSubwayStation() {
        return isNearSubwayStation;
    }

    public void setIsNearSubwayStation(int isNearSubwayStation) {
        this.isNearSubwayStation = isNearSubwayStation;
    }

    public int getIsIndependentToilet() {
        return isIndependentToilet;
    }

    public void setIsIndependentToilet(int isIndependentToilet) {
        this.isIndependentToilet = isIndependentToilet;
    }

    public int getIsIndependentBalcony() {
        return isIndependentBalcony;
    }

    public void setIsIndependentBalcony(int isIndependentBalcony) {
        this.isIndependentBalcony = isIndependentBalcony;
    }

    public int getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(int isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public int getIsNewVillage() {
        return isNewVillage;
    }

    public void setIsNewVillage(int isNewVillage) {
        this.isNewVillage = isNewVillage;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getOrientation() {
        return Orientation;
    }

    public void setOrientation(int orientation) {
        Orientation = orientation;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getSubway_link_name() {
        return subway_link_name;
    }

    public void setSubway_link_name(String subway_link_name) {
        this.subway_link_name = subway_link_name;
    }

    public String getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(String myLocation) {
        this.myLocation = myLocation;
    }

    public int getMin_tenancy() {
        return min_tenancy;
    }

    public void setMin_tenancy(int min_tenancy) {
        this.min_tenancy = min_tenancy;
    }

    public int getMax_tenancy() {
        return max_tenancy;
    }

    public void setMax_tenancy(int max_tenancy) {
        this.max_tenancy = max_tenancy;
    }
}
