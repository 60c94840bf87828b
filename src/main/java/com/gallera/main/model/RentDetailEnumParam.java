/*
 * Collects rent detail parameters in one mutable bean: paging numbers, a trace id, and many house,
 * room and layout attributes. Every attribute except pageNo and pageSize is a String, so unset
 * ones are null, while the two ints start at 0. No setter checks or normalises its input, and no
 * method relates one field to another.
 */
package com.gallera.main.model;

public class RentDetailEnumParam {

    private String channel;
    /**
     * areaBottom and areaTop are separate strings; nothing here checks that both are set or that
     * one is not above the other.
     */
    private String areaBottom;
    private String areaTop;
    private String floor;
    private String roomNum;
    private String rentOrder;
    private String applyTypeCode;
    /**
     * pageNo and pageSize stay 0 unless set, and a 0 is passed on as it is, since no lower bound
     * is enforced.
     */
    private int pageNo;
    private int pageSize;
    /**
     * traceId is stored like any other string; nothing here generates or fills it.
     */
    private String traceId;
    private String zrDataLabel;
    private String productVersionName;
    private String houseSourceCode;
    private String houseCode;
    private String layoutId;
    private String productCode;
    private String productType;
    private String resblockdId;
    private String applyId;
    /**
     * hasToilet, hasBalcony and isOptimization are strings, not booleans, so any text is accepted
     * and null means unset.
     */
    private String hasToilet;
    private String hasBalcony;
    private String livingRoom;
    private String roomCode;
    private String face;
    private String minSignDate;
    private String isOptimization;
    /**
     * selaHouseBottom and selaHouseTop, like livingRoomAreaBottom and livingRoomAreaTop, are
     * independent strings with no range check between them.
     */
    private String selaHouseBottom;
    private String selaHouseTop;
    private String livingRoomAreaBottom;
    private String livingRoomAreaTop;

    /**
     * Accessors follow JavaBeans naming, so each property name matches its field name; for
     * example, getResblockdId() maps to resblockdId.
     */
    public String getProductVersionName() {
        return productVersionName;
    }

    public void setProductVersionName(String productVersionName) {
        this.productVersionName = productVersionName;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getResblockdId() {
        return resblockdId;
    }

    public void setResblockdId(String resblockdId) {
        this.resblockdId = resblockdId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getHasToilet() {
        return hasToilet;
    }

    public void setHasToilet(String hasToilet) {
        this.hasToilet = hasToilet;
    }

    public String getHasBalcony() {
        return hasBalcony;
    }

    public void setHasBalcony(String hasBalcony) {
        this.hasBalcony = hasBalcony;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMinSignDate() {
        return minSignDate;
    }

    public void setMinSignDate(String minSignDate) {
        this.minSignDate = minSignDate;
    }

    public String getIsOptimization() {
        return isOptimization;
    }

    public void setIsOptimization(String isOptimization) {
        this.isOptimization = isOptimization;
    }

    public String getSelaHouseBottom() {
        return selaHouseBottom;
    }

    public void setSelaHouseBottom(String selaHouseBottom) {
        this.selaHouseBottom = selaHouseBottom;
    }

    public String getSelaHouseTop() {
        return selaHouseTop;
    }

    public void setSelaHouseTop(String selaHouseTop) {
        this.selaHouseTop = selaHouseTop;
    }

    public String getLivingRoomAreaBottom() {
        return livingRoomAreaBottom;
    }

    public void setLivingRoomAreaBottom(String livingRoomAreaBottom) {
        this.livingRoomAreaBottom = livingRoomAreaBottom;
    }

    public String getLivingRoomAreaTop() {
        return livingRoomAreaTop;
    }

    public void setLivingRoomAreaTop(String livingRoomAreaTop) {
        this.livingRoomAreaTop = livingRoomAreaTop;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAreaBottom() {
        return areaBottom;
    }

    public void setAreaBottom(String areaBottom) {
        this.areaBottom = areaBottom;
    }

    public String getAreaTop() {
        return areaTop;
    }

    public void setAreaTop(String areaTop) {
        this.areaTop = areaTop;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getRentOrder() {
        return rentOrder;
    }

    public void setRentOrder(String rentOrder) {
        this.rentOrder = rentOrder;
    }

    public String getApplyTypeCode() {
        return applyTypeCode;
    }

    public void setApplyTypeCode(String applyTypeCode) {
        this.applyTypeCode = applyTypeCode;
    }

    /**
     * Returns the raw int, so a 0 can mean either never set or set to 0, and callers cannot tell
     * these apart.
     */
    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Returned exactly as set, or null when never set.
     */
    public String getZrDataLabel() {
        return zrDataLabel;
    }

    public void setZrDataLabel(String zrDataLabel) {
        this.zrDataLabel = zrDataLabel;
    }
}
