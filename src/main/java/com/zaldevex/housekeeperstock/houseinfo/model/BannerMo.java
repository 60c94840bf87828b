/*
 * Plain mutable holder for one banner or course entry. It has eleven private fields, each read and
 * written only through its own getter and setter, with no validation, conversion or link between
 * fields.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

public class BannerMo {

    /**
     * Held as an int, so it reads 0 until setApp is called; nothing in the class limits its range.
     */
    private int app;
    private String courseId;
    private String courseTypeCode;
    private String description;//	课程描述
    private String img;//	课程图片
    /**
     * Kept as a plain String and handed back unchanged by getPassword.
     */
    private String password;
    /**
     * An int defaulting to 0, so a count of zero cannot be told apart from a count that was never
     * set.
     */
    private int readNum;//		阅读量
    private String target;
    private String title;
    private String vodId;//	维谱讯id
    private String wareUrl;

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

    /**
     * Accepts any int, including negative values; no check keeps the count at zero or above.
     */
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
