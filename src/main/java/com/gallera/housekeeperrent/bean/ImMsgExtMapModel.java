package com.gallera.housekeeperrent.bean;

/**
 * IM push info for a house-watch order (order/houseWatchOrder/getIMPushInfo): title is the message
 * text, userId the customer it goes to; the whole model travels as the message's extData.
 */
public class ImMsgExtMapModel {
    private String title;
    private String userId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
