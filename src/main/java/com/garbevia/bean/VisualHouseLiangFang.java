package com.garbevia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The measuring of a house: its date, the expiry reason and its description, and the photos.
 */
public class VisualHouseLiangFang implements Serializable {
    private String amountHouseDate;
    private String reasonOne;
    private String reasonDesc;
    private List<String> picUrlList;

    public String getAmountHouseDate() {
        return amountHouseDate;
    }

    public void setAmountHouseDate(String amountHouseDate) {
        this.amountHouseDate = amountHouseDate;
    }

    public String getReasonOne() {
        return reasonOne;
    }

    public void setReasonOne(String reasonOne) {
        this.reasonOne = reasonOne;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }
}
