package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

public class ResponseCallTips implements Serializable {
    private String textList;

    public String getTextList() {
        return textList;
    }

    public void setTextList(String textList) {
        this.textList = textList;
    }
}
