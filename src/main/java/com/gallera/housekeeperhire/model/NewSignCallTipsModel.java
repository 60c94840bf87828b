package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class NewSignCallTipsModel implements Serializable {
    private int openFlag;
    private String textList;

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public String getTextList() {
        return textList;
    }

    public void setTextList(String textList) {
        this.textList = textList;
    }
}
