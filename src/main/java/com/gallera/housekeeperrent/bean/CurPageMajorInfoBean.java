/*
 * Holds a name and an id as two independent strings, with an empty and a two-argument constructor
 * and a getter and setter for each; nothing checks, links or validates the two values.
 */
package com.gallera.housekeeperrent.bean;

public class CurPageMajorInfoBean {

    private String majorInfoName;
    private String majorInfoId;

    public CurPageMajorInfoBean() {
    }

    public CurPageMajorInfoBean(String majorInfoName, String majorInfoId) {
        this.majorInfoName = majorInfoName;
        this.majorInfoId = majorInfoId;
    }

    public String getMajorInfoName() {
        return majorInfoName;
    }

    public void setMajorInfoName(String majorInfoName) {
        this.majorInfoName = majorInfoName;
    }

    public String getMajorInfoId() {
        return majorInfoId;
    }

    public void setMajorInfoId(String majorInfoId) {
        this.majorInfoId = majorInfoId;
    }
}
