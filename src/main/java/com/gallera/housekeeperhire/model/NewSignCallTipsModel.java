package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class NewSignCallTipsModel implements Serializable {
    private int openFlag;
    private List<String> textList;

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public List<String> getTextList() {
        return textList;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }
}
