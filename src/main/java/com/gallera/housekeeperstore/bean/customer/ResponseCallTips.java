package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class ResponseCallTips implements Serializable {
    private List<String> textList;

    public List<String> getTextList() {
        return textList;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }
}
