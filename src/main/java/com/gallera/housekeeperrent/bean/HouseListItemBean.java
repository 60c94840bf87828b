/*
 * Carries one entry of a house list: identifiers, layout, size, price, vacancy and label data,
 * plus a set of encourage fields. Each field has a plain getter and setter that store and return
 * the value without checks. An entry is either a real listing, built with the no-argument
 * constructor and filled by setters, or a placeholder built with the two-argument constructor,
 * which sets only isEmpty and emptyTip. isEmpty() is the flag that tells the two apart, and on a
 * placeholder every other field keeps its Java default.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class HouseListItemBean {

    private int invNo;//房源编号
    private String houseState;//房源状态
    /**
     * Day counts here and in vacancyDay are kept as text, so whatever string is set comes back
     * unchanged, with no parsing or range check.
     */
    private String leftRentDay;
    private String emptyTip;
    /**
     * Starts false, so an entry made with the no-argument constructor counts as a real listing
     * until setEmpty(true) is called.
     */
    private boolean isEmpty = false;
    private int invId;
    private int invHouseCode;
    private int invRoomCode;
    private String houseSourceCode;
    private String ratingAddress;
    private String roomCode;
    /**
     * An int flag rather than a boolean, and nothing here limits which values it can hold.
     */
    private int isWhole;
    private String firstPic;
    private int bedroomCount;
    private int parlorCount;
    private String layout;
    private int zaldevexVersionId;
    private String zaldevexVersionName;
    private String size;
    private String vacancyDay;
    /**
     * A whole-number amount whose unit is held apart in priceUnit; the two are set separately and
     * nothing here keeps them in step.
     */
    private int price;
    private String priceUnit;
    private int dzFlag;
    private int encourageStatus;
    private List<String> baseLabels;
    private List<String> bizLabels;
    /**
     * A boxed Integer, unlike the int encourageStatus, so it reads null until set and must be
     * null-checked before unboxing, while the int and long fields read 0.
     */
    private Integer encouraging;
    private String encourageEndTime;
    /**
     * Kept as a long alongside the text encourageEndTime; each is set on its own, and the class
     * does not derive one from the other.
     */
    private long encourageCountDown;

    public HouseListItemBean() {

    }

    /**
     * Builds a placeholder entry: for example new HouseListItemBean(true, tip) gives isEmpty()
     * true and getEmptyTip() tip, while getPrice() returns 0 and getFirstPic() returns null.
     */
    public HouseListItemBean(boolean isEmpty, String emptyTip) {
        this.isEmpty = isEmpty;
        this.emptyTip = emptyTip;
    }

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }

    public int getEncourageStatus() {
        return encourageStatus;
    }

    public void setEncourageStatus(int encourageStatus) {
        this.encourageStatus = encourageStatus;
    }

    public String getHouseState() {
        return houseState;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public String getLeftRentDay() {
        return leftRentDay;
    }

    public void setLeftRentDay(String leftRentDay) {
        this.leftRentDay = leftRentDay;
    }

    public String getEmptyTip() {
        return emptyTip;
    }

    public void setEmptyTip(String emptyTip) {
        this.emptyTip = emptyTip;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * Because the field is named isEmpty, the accessor pair is isEmpty()/setEmpty rather than
     * getIsEmpty/setIsEmpty.
     */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public int getInvId() {
        return invId;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public int getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(int invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public int getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(int invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public int getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(int isWhole) {
        this.isWhole = isWhole;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public int getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(int bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public int getParlorCount() {
        return parlorCount;
    }

    public void setParlorCount(int parlorCount) {
        this.parlorCount = parlorCount;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int getZaldevexVersionId() {
        return zaldevexVersionId;
    }

    public void setZaldevexVersionId(int zaldevexVersionId) {
        this.zaldevexVersionId = zaldevexVersionId;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getDzFlag() {
        return dzFlag;
    }

    public void setDzFlag(int dzFlag) {
        this.dzFlag = dzFlag;
    }

    public List<String> getBaseLabels() {
        return baseLabels;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getBaseLabels; setBizLabels works the same way.
     */
    public void setBaseLabels(List<String> baseLabels) {
        this.baseLabels = baseLabels;
    }

    public List<String> getBizLabels() {
        return bizLabels;
    }

    public void setBizLabels(List<String> bizLabels) {
        this.bizLabels = bizLabels;
    }

    public Integer getEncouraging() {
        return encouraging;
    }

    public void setEncouraging(Integer encouraging) {
        this.encouraging = encouraging;
    }

    public String getEncourageEndTime() {
        return encourageEndTime;
    }

    public void setEncourageEndTime(String encourageEndTime) {
        this.encourageEndTime = encourageEndTime;
    }

    public long getEncourageCountDown() {
        return encourageCountDown;
    }

    public void setEncourageCountDown(long encourageCountDown) {
        this.encourageCountDown = encourageCountDown;
    }
}
