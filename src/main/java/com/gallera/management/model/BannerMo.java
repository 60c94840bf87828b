/*
 * Banner entry bean: each of its eleven private fields has a plain getter and setter with no
 * checks or conversion.
 */
package com.gallera.management.model;

public class BannerMo {

    /**
     * Every String field starts as null, so callers must handle null before use.
     */
    private String img;
    private String title;
    private String description;
    private String target;
    private String vodId;
    private String wareUrl;
    /**
     * readNum and app are ints, so an unset value reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int readNum;
    private int app;
    private String password;
    private String courseId;
    private String courseTypeCode;

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getApp() {
        return app;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    public String getWareUrl() {
        return wareUrl;
    }

    public void setWareUrl(String wareUrl) {
        this.wareUrl = wareUrl;
    }
}
