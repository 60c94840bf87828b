/*
 * Carries the result of sending a quote to the owner: the quote order id, the business opportunity
 * number and a status code that selects which dialog to show.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ResponseSendToOwner implements Serializable {

    private String quoteOrderId;
    private String busOppNum;
    private int status;//0:展示成功弹窗,1:展示参数错误弹窗,2:展示当前商机正在发租，提示弹窗,3:存在正常商机，但未录入或滞租商机，先录入商机弹窗,4：提交审批

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    /**
     * An unset status reads 0, which the inline note maps to the success dialog.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
