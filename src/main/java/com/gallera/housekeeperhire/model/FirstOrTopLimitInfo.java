/*
 * Holds a limit status code as a string, together with the title and text of a tip.
 */
package com.gallera.housekeeperhire.model;

public class FirstOrTopLimitInfo {
//    limitStatus         String        是否限制页面功能 0.非限制1.限制
//    title               String        弹窗提示标题
//    tipInfo             String        弹窗内容说明

    private String limitStatus;
    /**
     * Because limitStatus is a string, "1" must be matched with equals. A null value, when never
     * set, equals neither "0" nor "1".
     */
    private String title;
    private String tipInfo;


    public String getLimitStatus() {
        return limitStatus;
    }

    public void setLimitStatus(String limitStatus) {
        this.limitStatus = limitStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

}
