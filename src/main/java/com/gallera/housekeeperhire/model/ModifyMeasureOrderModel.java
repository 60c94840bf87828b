package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ModifyMeasureOrderModel implements Serializable {
    private int isSuccess;
    private String title;
    private String content;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
