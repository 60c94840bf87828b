/*
 * Mutable, serializable holder for search filters: coordinate bounds, rent, area and tenancy
 * ranges, room count, int flags, rent type, orientation, and city, subway and location strings.
 * Callers fill it through setters and read it back through getters. No method validates, converts
 * or combines values, so each getter returns exactly what its setter last stored, or the field's
 * initial value if that setter was never called.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class SearchCondition implements Serializable {

    //最小经度
    private String min_lng = "";
    //最大经度
    private String max_lng= "";
    //最小纬度
    private String min_lat= "";
    //最大纬度
    private String max_lat= "";
    //房型
    private String house_type = "合租";
    //地铁站
    private String subway_station_name = "";
    //商圈
     private String bizcircle_code= "";
    //最小租金
    private int min_rentfee;
    //最大租金
    private int max_rentfee;
    //最小面积
    private int min_area;
    //最大面积
    private int max_area;
    //居室
    private int roomCount;
    //供暖
    private String heating = "";
    //是否有地铁
    private int isNearSubwayStation;
    //独立卫生间
    private int isIndependentToilet;
    //独立阳台
    private int isIndependentBalcony;
    //房间首次出租
    private int isFirstTime;
    //新上房源
    private int isNewVillage;
    //合租模式
    private int rentType = -1;
    //朝向
    private int Orientation;
    //城市id
    private String city_id = "";
    //地铁线
    private String subway_link_name = "";
    //我的位置字符串
    private String myLocation = "";

    //商寓 最小出租时间
    private int min_tenancy = 0;

    //商寓 最大出租时间
    private int max_tenancy = 0;

    /**
     * The four coordinate bounds are strings that start empty rather than null, so a new instance
     * returns an empty string here until setMin_lng runs.
     */
    public String getMin_lng() {
        return min_lng;
    }

    /**
     * Stores the argument as given, with no parsing or range check; passing null replaces the
     * empty default, after which the getter returns null.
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

    /**
     * Unlike the other string filters, house_type starts with a non-empty preset value, so a new
     * instance already has a value here until setHouse_type replaces it.
     */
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

    /**
     * The rent and area bounds are ints starting at 0, and no method compares a minimum with its
     * maximum, so a min of 3000 and a max of 2000 are stored unchanged.
     */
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

    /**
     * The is-prefixed filters are ints, not booleans, and each starts at 0; any int is accepted,
     * so the meaning of values such as 1 is decided by the code that reads them.
     */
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

    /**
     * rentType alone starts at -1 rather than 0, so a new instance reports -1 here while every
     * other int filter reports 0.
     */
    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getOrientation() {
        return Orientation;
    }

    /**
     * The field is spelled Orientation with a capital letter, so the lower-case parameter does not
     * shadow it and the assignment needs no this prefix.
     */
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

    /**
     * Both tenancy bounds are set to 0 explicitly, which is the same value an int field would get
     * by default.
     */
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
