/*
 * Holds one renewal work order entry for display: house address, status name, feedback time, order
 * type, feedback content and an h5Url. All are Strings, set and read through plain accessors with
 * no checks or conversion.
 */
package com.gallera.housekeeperhire.model.renew;

public class RenewWorkOrderInfoModel {

    private String houseAddress;//房源信息
    private String orderStatusName;//工单状态
    private String feedBackTime;//反馈时间
    private String orderType;//工单类型
    private String feedBackContent;//反馈信息
    /**
     * A link string stored as given; nothing here checks its form, so an empty or null value
     * passes through unchanged.
     */
    private String h5Url;

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getFeedBackTime() {
        return feedBackTime;
    }

    public void setFeedBackTime(String feedBackTime) {
        this.feedBackTime = feedBackTime;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }

    public void setFeedBackContent(String feedBackContent) {
        this.feedBackContent = feedBackContent;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
