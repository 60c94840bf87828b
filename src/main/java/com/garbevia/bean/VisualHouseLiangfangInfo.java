/*
 * Holds one response's data as plain fields with getters and setters: two String fields whose
 * names refer to confirming and a punish amount, four nested objects of other bean types, and a
 * String list. No method checks or converts a value, and each getter returns the stored reference,
 * which stays null until it is set.
 */
package com.garbevia.bean;

import java.util.List;

public class VisualHouseLiangfangInfo {

    /**
     * Kept as a String, so any amount is text that callers must parse, and toString leaves it out.
     */
    private String confirmPunishMoney;
    private String whetherConfirm;
    private VisualHouseDepartHouse hireDeliveryZoResponse;
    private VisualHouseLiangFang amountHouseInfoResponse;
    private VisualHouseRoomInfo houseRoomZoResponse;//房屋信息
    private VisualHouseScoreInfo amountScoreZoResponse;
    /**
     * getList hands back this same list object, so changes made through the returned list also
     * show up here.
     */
    private List<String> list;


    public String getWhetherConfirm() {
        return whetherConfirm;
    }

    public void setWhetherConfirm(String whetherConfirm) {
        this.whetherConfirm = whetherConfirm;
    }

    public String getConfirmPunishMoney() {
        return confirmPunishMoney;
    }

    public void setConfirmPunishMoney(String confirmPunishMoney) {
        this.confirmPunishMoney = confirmPunishMoney;
    }

    public VisualHouseDepartHouse getHireDeliveryZoResponse() {
        return hireDeliveryZoResponse;
    }

    public void setHireDeliveryZoResponse(VisualHouseDepartHouse hireDeliveryZoResponse) {
        this.hireDeliveryZoResponse = hireDeliveryZoResponse;
    }

    public VisualHouseLiangFang getAmountHouseInfoResponse() {
        return amountHouseInfoResponse;
    }

    public void setAmountHouseInfoResponse(VisualHouseLiangFang amountHouseInfoResponse) {
        this.amountHouseInfoResponse = amountHouseInfoResponse;
    }

    public VisualHouseRoomInfo getHouseRoomZoResponse() {
        return houseRoomZoResponse;
    }

    public void setHouseRoomZoResponse(VisualHouseRoomInfo houseRoomZoResponse) {
        this.houseRoomZoResponse = houseRoomZoResponse;
    }

    public VisualHouseScoreInfo getAmountScoreZoResponse() {
        return amountScoreZoResponse;
    }

    public void setAmountScoreZoResponse(VisualHouseScoreInfo amountScoreZoResponse) {
        this.amountScoreZoResponse = amountScoreZoResponse;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Prints the four nested objects through their own toString, plus the list, but not
     * confirmPunishMoney or whetherConfirm.
     */
    @Override
    public String toString() {
        return "VisualHouseLiangfangInfo{" +
                "hireDeliveryZoResponse=" + hireDeliveryZoResponse +
                ", amountHouseInfoResponse=" + amountHouseInfoResponse +
                ", houseRoomZoResponse=" + houseRoomZoResponse +
                ", amountScoreZoResponse=" + amountScoreZoResponse +
                ", list=" + list +
                "}";
    }
}
