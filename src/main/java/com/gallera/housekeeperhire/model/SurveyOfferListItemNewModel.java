/*
 * Holds quote list items together with a business opportunity status and a quote count.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class SurveyOfferListItemNewModel {
    private String busOppStatus;
    //报价单数量
    private int total;
    private List<SurveyOfferListItemModel> quotedPriceList;

    /**
     * Returns the stored count, which is independent of quotedPriceList; nothing here keeps it
     * equal to the list size.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SurveyOfferListItemModel> getQuotedPriceList() {
        return quotedPriceList;
    }

    public void setQuotedPriceList(List<SurveyOfferListItemModel> quotedPriceList) {
        this.quotedPriceList = quotedPriceList;
    }


    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

}
