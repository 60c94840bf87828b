/*
 * Serializable wrapper around one PriceChangeQuoteModel.ShareYearInfo value, which is null until
 * set.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ModifyFirstDecorationPayInfo implements Serializable{

    private PriceChangeQuoteModel.ShareYearInfo shareYears;


    public PriceChangeQuoteModel.ShareYearInfo getShareYears() {
        return shareYears;
    }

    public void setShareYears(PriceChangeQuoteModel.ShareYearInfo shareYears) {
        this.shareYears = shareYears;
    }
}
