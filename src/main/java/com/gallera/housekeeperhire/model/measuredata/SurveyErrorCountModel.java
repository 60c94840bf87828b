package com.gallera.housekeeperhire.model.measuredata;

import java.io.Serializable;

/**
 * 量房异常的次数 of a keeper, with the record to check and the dialog title and text the server gives.
 */
public class SurveyErrorCountModel implements Serializable {
    private int count;
    private String checkRecordId;
    private String adminAddress;
    private String title;
    private String content;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCheckRecordId() {
        return checkRecordId;
    }

    public void setCheckRecordId(String checkRecordId) {
        this.checkRecordId = checkRecordId;
    }

    public String getAdminAddress() {
        return adminAddress;
    }

    public void setAdminAddress(String adminAddress) {
        this.adminAddress = adminAddress;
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
