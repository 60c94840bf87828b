/*
 * Mutable holder for five order-related text values, filled field by field through setters and
 * read back through getters. Nothing is checked or derived, so each field stays null until it is
 * set.
 */
package com.gallera.im.model;

public class ApplyVisitorCodeRemainBean {
    /**
     * 子订单编号
     */
    private String dtlOrderNum;

    /**
     * 主订单编号
     */
    private String mainOrderNum;

    /**
     * 看房码使用状态
     */
    private String watchHouseStatus;

    /**
     * 生成订单类型
     */
    private String flag;

    /**
     * Unlike the other fields, this one has no description. It is plain text kept as given and
     * stays null until setDocuments is called.
     */
    private String documents;

    public String getDtlOrderNum() {
        return dtlOrderNum;
    }

    public void setDtlOrderNum(String dtlOrderNum) {
        this.dtlOrderNum = dtlOrderNum;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMainOrderNum() {
        return mainOrderNum;
    }

    public void setMainOrderNum(String mainOrderNum) {
        this.mainOrderNum = mainOrderNum;
    }

    public String getWatchHouseStatus() {
        return watchHouseStatus;
    }

    public void setWatchHouseStatus(String watchHouseStatus) {
        this.watchHouseStatus = watchHouseStatus;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }
}
