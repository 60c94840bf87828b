/*
 * Holds a push message's type plus the quote number and business-opportunity number it points to,
 * read and written only through getters and setters.
 */
package com.zaldevex.android.manager.bean;

public class ToQuoteDetailPagePushBean {
    private String messageType;

    /**
     * quoteOrder 报价单号
     * */
    private String quoteOrder;
    /**
     * busOppNum 业务机会编号
     * */
    private String busOppNum;

    /**
     * Primitive int, so it is 0 until setIsRenew is called; no range of values is checked.
     */
    private int isRenew;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public int getIsRenew() {
        return isRenew;
    }

    public void setIsRenew(int isRenew) {
        this.isRenew = isRenew;
    }
}
