package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ResponseFlowNodes implements Serializable {
    private String mustItemList;
    private String suggestItemList;

    public String getMustItemList() {
        return mustItemList;
    }

    public void setMustItemList(String mustItemList) {
        this.mustItemList = mustItemList;
    }

    public String getSuggestItemList() {
        return suggestItemList;
    }

    public void setSuggestItemList(String suggestItemList) {
        this.suggestItemList = suggestItemList;
    }
}
