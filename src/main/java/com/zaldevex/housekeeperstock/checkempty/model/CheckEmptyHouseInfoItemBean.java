/*
 * Carries one listing's display and identifier fields as strings, including block, building,
 * several codes and coordinates. Accessors store and return values unchanged. Two methods derive
 * display text: an address prefixed with the product line, and a room summary built by the same
 * rule as the completed-entry summary in this package. Longitude and latitude are kept as separate
 * strings, unlike the building list, which packs them into one comma-separated value.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CheckEmptyHouseInfoItemBean
 * @Description 房源信息
 */
public class CheckEmptyHouseInfoItemBean {
    private String resblockName;
    /**
     * 小区id
     */
    private String resblockId;
    private String firstPic;
    private String ratingAddress;
    private String roomCode;
    private String productLineName;
    /**
     * Size, face and layout feed getRoomInfo, which leaves each one out when it is null or empty.
     */
    private String size;
    private String face;
    private String layout;
    //层数
    private String floor;
    //总层数
    private String floorTotal;
    //待入住时长
    private String vacancyDay;
    //租金
    private String price;
    //楼栋
    private String buildingNo;
    //房源编码
    private String invHouseCode;
    //房间编码
    private String houseCode;

    private String invRoomCode;

    private String invNo;
    /**
     * Longitude and latitude stay unparsed strings, so any numeric use must handle null or
     * non-numeric text.
     */
    private String pointLng;
    private String pointLat;

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public String getProductLineName() {
        return productLineName;
    }

    public void setProductLineName(String productLineName) {
        this.productLineName = productLineName;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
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

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(String invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(String invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getPointLng() {
        return pointLng;
    }

    public void setPointLng(String pointLng) {
        this.pointLng = pointLng;
    }

    public String getPointLat() {
        return pointLat;
    }

    public void setPointLat(String pointLat) {
        this.pointLat = pointLat;
    }

    /**
     * Plain concatenation with no separator, so "P" and "Addr" give "PAddr". A null part prints as
     * "null".
     */
    public String getCompleteAddressWithProductLine() {
        return productLineName + ratingAddress;
    }

    /**
     * Follows the same rule as the other room summary: size, facing and layout are skipped when
     * null or empty, the floor part is always added, and the pieces are joined by " | ". For
     * example, with only floor "5" and total "18" set, the result is "5/18层".
     */
    public String getRoomInfo() {
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(size)) {
            // The area unit is appended here, so size should hold the bare number; otherwise the
            // unit is doubled.
            strings.add(size + "m²");
        }
        //朝向
        if (!TextUtils.isEmpty(face)) {
            strings.add("朝" + face);
        }
        //户型
        if (!TextUtils.isEmpty(layout)) {
            strings.add(layout);
        }
        //楼层
        strings.add(floor + "/" + floorTotal + "层");
        return TextUtils.join(" | ", strings);
    }
}
