/*
 * Holds an employee's name, code and photo, plus a tip title, a tip description and two short
 * titles, all as strings. The five emp and imTip accessor pairs turn null into an empty string in
 * both setter and getter. simpleTitle1 and simpleTitle2 are stored and returned unchanged and may
 * be null.
 */
package com.gallera.im.model;

public class WorkWechatCardModel {

    private String empName;
    private String empCode;
    private String empPhoto;
    private String imTipTitle;
    private String imTipDesc;
    private String simpleTitle1;
    private String simpleTitle2;

    /**
     * No null check here, unlike the emp and imTip getters below, so a missing simpleTitle1 or
     * simpleTitle2 comes back as null rather than an empty string.
     */
    public String getSimpleTitle1() {
        return simpleTitle1;
    }

    public void setSimpleTitle1(String simpleTitle1) {
        this.simpleTitle1 = simpleTitle1;
    }

    public String getSimpleTitle2() {
        return simpleTitle2;
    }

    public void setSimpleTitle2(String simpleTitle2) {
        this.simpleTitle2 = simpleTitle2;
    }

    public String getEmpName() {
        return empName == null ? "" : empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName == null ? "" : empName;
    }

    public String getEmpCode() {
        return empCode == null ? "" : empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode == null ? "" : empCode;
    }

    public String getEmpPhoto() {
        return empPhoto == null ? "" : empPhoto;
    }

    public void setEmpPhoto(String empPhoto) {
        this.empPhoto = empPhoto == null ? "" : empPhoto;
    }

    public String getImTipTitle() {
        return imTipTitle == null ? "" : imTipTitle;
    }

    public void setImTipTitle(String imTipTitle) {
        this.imTipTitle = imTipTitle == null ? "" : imTipTitle;
    }

    public String getImTipDesc() {
        return imTipDesc == null ? "" : imTipDesc;
    }

    public void setImTipDesc(String imTipDesc) {
        this.imTipDesc = imTipDesc == null ? "" : imTipDesc;
    }
}
