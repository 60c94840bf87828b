/*
 * Bundles the latest quotation record with a count, a list of action buttons and a
 * survey-completion summary, all as plain fields with getters and setters. The record and buttons
 * reuse RenewOfferListItemModel's QuotedPriceListBean and ButtonCode, so status codes and button
 * strings are read the same way as in the list model.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

/**
 *  成交报价单
 */

public class RenewQuotationInfoMode implements Serializable {

    private RenewOfferListItemModel.QuotedPriceListBean latestQuotation;

    /**
     * Stored independently of buttonList and latestQuotation; nothing here keeps it equal to any
     * list length.
     */
    private int size;
    /**
     * Declared as List, so whether this object serializes depends on the implementation assigned;
     * an ArrayList is Serializable.
     */
    private List<RenewOfferListItemModel.ButtonCode> buttonList;
    /**
     * Typed NoQuotation despite its name, so the rate string is reached as
     * getSurveyComRate().getSurveyComRate(); it is null until set.
     */
    private NoQuotation surveyComRate;

    public NoQuotation getSurveyComRate() {
        return surveyComRate;
    }

    public void setSurveyComRate(NoQuotation surveyComRate) {
        this.surveyComRate = surveyComRate;
    }

    public RenewOfferListItemModel.QuotedPriceListBean getLatestQuotation() {
        return latestQuotation;
    }

    public void setLatestQuotation(RenewOfferListItemModel.QuotedPriceListBean latestQuotation) {
        this.latestQuotation = latestQuotation;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<RenewOfferListItemModel.ButtonCode> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<RenewOfferListItemModel.ButtonCode> buttonList) {
        this.buttonList = buttonList;
    }

    public static class NoQuotation implements Serializable {
        private String surveyComRate;
        private String configPlanId;
        /**
         * The counts are stored apart from completeRate and surveyComRate, e.g. needFieldCount 10
         * and haveFieldCount 4 yield no "40%" anywhere here; the rate is whatever text was set.
         */
        private int needFieldCount;
        private int haveFieldCount;
        private String completeRate;

        public String getSurveyComRate() {
            return surveyComRate;
        }

        public void setSurveyComRate(String surveyComRate) {
            this.surveyComRate = surveyComRate;
        }

        public String getConfigPlanId() {
            return configPlanId;
        }

        public void setConfigPlanId(String configPlanId) {
            this.configPlanId = configPlanId;
        }

        public int getNeedFieldCount() {
            return needFieldCount;
        }

        public void setNeedFieldCount(int needFieldCount) {
            this.needFieldCount = needFieldCount;
        }

        public int getHaveFieldCount() {
            return haveFieldCount;
        }

        public void setHaveFieldCount(int haveFieldCount) {
            this.haveFieldCount = haveFieldCount;
        }

        public String getCompleteRate() {
            return completeRate;
        }

        public void setCompleteRate(String completeRate) {
            this.completeRate = completeRate;
        }
    }



}
