/*
 * Carries the data of one house listing as a plain serializable object: codes and ids, floor and
 * size text, coordinates, price and unit, label lists, picture and video links, day counts and a
 * few flags. Every field except rewardStatus is public, so callers can read or write it directly
 * or through the matching getter and setter, and both ways reach the same storage. No accessor
 * checks, converts or copies anything. rewardStatus is private and can be reached only through its
 * accessors.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize. The label lists are serialized with the object, which works only if the
 * List implementation they hold is itself serializable.
 */
public class PaladingHouseModel implements Serializable {
    /**
     * solrHouseCode and airCheckTip start as empty strings, so their getters return "" rather than
     * null until set. Every other reference field starts as null.
     */
    public String solrHouseCode = "";
    public String airCheckTip = "";
    /**
     * The lists are stored and returned by reference. A caller that changes the list it got from
     * getBaseLabels or getBizLabels changes this model, and the getters return null until a list
     * is set.
     */
    public List<String> baseLabels;
    public boolean belongs2CurrentUser;
    public List<String> bizLabels;
    /**
     * check and belongs2CurrentUser default to false. Their getters use the is prefix, so bean
     * introspection names the properties check and belongs2CurrentUser.
     */
    public boolean check;
    public String face;
    public String firstPic;
    /**
     * floor, floorTotal, size, latitude and longitude are kept as text and nothing here parses
     * them. Any numeric use needs a conversion, and that conversion can fail on null or
     * non-numeric values.
     */
    public String floor;
    public String floorTotal;
    public String houseQingXiangTip;
    public String houseSourceCode;
    public String houseStatusTip;
    public String houseType;
    public String immersiveVideoUrl;
    /**
     * invHouseCode, invId and invNo are ints, while invRoomCode is a String. An int that was never
     * set reads as 0, which cannot be told apart from a real 0.
     */
    public int invHouseCode;
    public int invId;
    public int invNo;
    public String invRoomCode;
    /**
     * isWhole is a String, not a boolean, so its accessors are getIsWhole and setIsWhole and the
     * bean property is isWhole.
     */
    public String isWhole;
    public String latitude;
    public String longitude;
    /**
     * price is a whole int and its unit is kept separately in priceUnit. A value such as 2500
     * carries no fraction, and 0 is also what an unset price reads as.
     */
    public int price;
    public String priceUnit;
    public String ratingAddress;
    public String reserveDtlId;
    public String resblockName;
    public String roomCode;
    public String size;
    public String subletDocument;//二房东文件
    private String rewardStatus;
    /**
     * vrLiveUrl and vr_live_url are separate fields with separate accessors, getVrLiveUrl and
     * getVr_live_url. Writing one leaves the other unchanged.
     */
    public String vrLiveUrl;
    public String vrUrl;
    public String vr_live_url;
    public String zaldevexVersionId;
    public String zaldevexVersionName;
    public String layout; // 户型
    /**
     * leftRentDay and vacancyDay are int day counts that read as 0 when never set.
     */
    public int leftRentDay;
    public int vacancyDay;
    public String reserveType;
    /**
     * resblockId is a long here, while RecommendedBuilding keeps a field of the same name as a
     * String, so passing the value between them needs a conversion.
     */
    public long resblockId;
    public String label;
    public String labelValue;

    public String getImmersiveVideoUrl() {
        return immersiveVideoUrl;
    }

    public void setImmersiveVideoUrl(String immersiveVideoUrl) {
        this.immersiveVideoUrl = immersiveVideoUrl;
    }

    public String getVr_live_url() {
        return vr_live_url;
    }

    public void setVr_live_url(String vr_live_url) {
        this.vr_live_url = vr_live_url;
    }

    public String getSubletDocument() {
        return subletDocument;
    }

    public void setSubletDocument(String subletDocument) {
        this.subletDocument = subletDocument;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getVrLiveUrl() {
        return vrLiveUrl;
    }

    public void setVrLiveUrl(String vrLiveUrl) {
        this.vrLiveUrl = vrLiveUrl;
    }

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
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

    public String getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(String invRoomCode) {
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

    public String getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(String isWhole) {
        this.isWhole = isWhole;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getZaldevexVersionId() {
        return zaldevexVersionId;
    }

    public void setZaldevexVersionId(String zaldevexVersionId) {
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

    public List<String> getBaseLabels() {
        return baseLabels;
    }

    public void setBaseLabels(List<String> baseLabels) {
        this.baseLabels = baseLabels;
    }

    public List<String> getBizLabels() {
        return bizLabels;
    }

    public void setBizLabels(List<String> bizLabels) {
        this.bizLabels = bizLabels;
    }

    public int getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(int vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public int getLeftRentDay() {
        return leftRentDay;
    }

    public void setLeftRentDay(int leftRentDay) {
        this.leftRentDay = leftRentDay;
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

    public boolean isBelongs2CurrentUser() {
        return belongs2CurrentUser;
    }

    public void setBelongs2CurrentUser(boolean belongs2CurrentUser) {
        this.belongs2CurrentUser = belongs2CurrentUser;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    public String getReserveDtlId() {
        return reserveDtlId;
    }

    public void setReserveDtlId(String reserveDtlId) {
        this.reserveDtlId = reserveDtlId;
    }

    public String getSolrHouseCode() {
        return solrHouseCode;
    }

    public void setSolrHouseCode(String solrHouseCode) {
        this.solrHouseCode = solrHouseCode;
    }

    public String getAirCheckTip() {
        return airCheckTip;
    }

    public void setAirCheckTip(String airCheckTip) {
        this.airCheckTip = airCheckTip;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public String getHouseStatusTip() {
        return houseStatusTip;
    }

    public void setHouseStatusTip(String houseStatusTip) {
        this.houseStatusTip = houseStatusTip;
    }

    public String getHouseQingXiangTip() {
        return houseQingXiangTip;
    }

    public void setHouseQingXiangTip(String houseQingXiangTip) {
        this.houseQingXiangTip = houseQingXiangTip;
    }

    public long getResblockId() {
        return resblockId;
    }

    public void setResblockId(long resblockId) {
        this.resblockId = resblockId;
    }
}
