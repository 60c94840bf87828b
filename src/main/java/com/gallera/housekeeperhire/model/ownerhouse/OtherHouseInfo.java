/*
 * Holds a summary of another house as six Strings with getters and setters, all null until set.
 * Price and contract period arrive as preformatted text. Callers must parse receivePrice before
 * any arithmetic. They must also split contractStartAndEndDate if the two dates are needed
 * separately.
 */
package com.gallera.housekeeperhire.model.ownerhouse;

public class OtherHouseInfo {

    /**
     * houseAddress : 房源地址
     * busOppStatus : 出租状态
     * receivePrice : 出租价格
     * housingSituation : 房源情况
     * houseImageUrl : 房源图片
     * contractStartAndEndDate : 合同起止日期
     */

    private String houseAddress;
    /**
     * Status is text, not a code, so comparisons are made on the string as sent.
     */
    private String busOppStatus;
    private String receivePrice;
    private String housingSituation;
    /**
     * A single URL String, so one image at most can be carried per house.
     */
    private String houseImageUrl;
    private String contractStartAndEndDate;

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public String getHousingSituation() {
        return housingSituation;
    }

    public void setHousingSituation(String housingSituation) {
        this.housingSituation = housingSituation;
    }

    public String getHouseImageUrl() {
        return houseImageUrl;
    }

    public void setHouseImageUrl(String houseImageUrl) {
        this.houseImageUrl = houseImageUrl;
    }

    public String getContractStartAndEndDate() {
        return contractStartAndEndDate;
    }

    public void setContractStartAndEndDate(String contractStartAndEndDate) {
        this.contractStartAndEndDate = contractStartAndEndDate;
    }
}
