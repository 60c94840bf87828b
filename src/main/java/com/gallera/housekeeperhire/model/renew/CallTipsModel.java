package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class CallTipsModel implements Serializable {
    private String textList;

    public String getTextList() {
        return textList;
    }

    public void setTextList(String textList) {
        this.textList = textList;
    }
}
