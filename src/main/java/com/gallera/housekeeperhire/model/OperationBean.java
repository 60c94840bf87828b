package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class OperationBean implements Serializable {
    private String dataList;
    private int nextPageFlag;

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }

    public int getNextPageFlag() {
        return nextPageFlag;
    }

    public void setNextPageFlag(int nextPageFlag) {
        this.nextPageFlag = nextPageFlag;
    }
}
