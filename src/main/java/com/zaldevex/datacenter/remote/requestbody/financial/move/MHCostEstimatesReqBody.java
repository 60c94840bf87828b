/*
 * Holds the inputs for a moving cost estimate as plain string fields, each with a getter and
 * setter: joined goods codes, city code, distance, move date, start and end areas, service type
 * id, timestamp and the floor fees at both ends. There is no constructor or check, so each field
 * stays null until its setter runs, and the caller must fill the object before passing it on.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.move;

public class MHCostEstimatesReqBody {
    /**
     * 必要物品集合(拼接code)
     */
    private String chooseGoods;
    /**
     * 城市code
     */
    private String cityCode;

    /**
     * 公里数
     */
    private String distance;
    /**
     * 估价时间
     */
    private String moveDate;
    /**
     * 终点
     */
    private String orderEndArea;
    /**
     * 起点
     */
    private String orderStartArea;
    /**
     * 服务类型id
     */
    private String serviceInfoId;
    /**
     * 时间戳
     */
    private String timestamp;
    /**
     * 开始楼层费用
     */
    private String moveOutFloorsFee;
    /**
     * 结束楼层费用
     */
    private String moveInFloorsFee;

    /**
     * Returns the goods codes as the single joined string that was stored; splitting it back into
     * separate codes is up to the reader.
     */
    public String getChooseGoods() {
        return chooseGoods;
    }

    public void setChooseGoods(String chooseGoods) {
        this.chooseGoods = chooseGoods;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Distance is kept as text, so any number format or unit check falls to the code that sets or
     * reads it.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMoveDate() {
        return moveDate;
    }

    public void setMoveDate(String moveDate) {
        this.moveDate = moveDate;
    }

    public String getOrderEndArea() {
        return orderEndArea;
    }

    public void setOrderEndArea(String orderEndArea) {
        this.orderEndArea = orderEndArea;
    }

    public String getOrderStartArea() {
        return orderStartArea;
    }

    public void setOrderStartArea(String orderStartArea) {
        this.orderStartArea = orderStartArea;
    }

    public String getServiceInfoId() {
        return serviceInfoId;
    }

    public void setServiceInfoId(String serviceInfoId) {
        this.serviceInfoId = serviceInfoId;
    }

    /**
     * Nothing here creates the timestamp; the caller must set it, or it stays null.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Both floor fees are strings too; nothing here adds them or checks that they parse as
     * numbers.
     */
    public String getMoveOutFloorsFee() {
        return moveOutFloorsFee;
    }

    public void setMoveOutFloorsFee(String moveOutFloorsFee) {
        this.moveOutFloorsFee = moveOutFloorsFee;
    }

    public String getMoveInFloorsFee() {
        return moveInFloorsFee;
    }

    public void setMoveInFloorsFee(String moveInFloorsFee) {
        this.moveInFloorsFee = moveInFloorsFee;
    }
}
