/*
 * Holds one home banner entry with an id, title, image address and link address, plus eleven
 * further values. The class has no logic. Each field is read and written only through its matching
 * getter and setter, so changing a field's type means changing both accessors with it.
 */
package com.gallera.exam.bean;

public class HomeBannerBean {

    /**
     * id is a primitive int, so it reads 0 when never set, while the Object fields read null.
     */
    private int id;
    private String title;
    private String imgUrl;
    private String linkUrl;
    /**
     * This and the ten fields after it are typed as Object, so their concrete type depends on what
     * was assigned. A caller must check or cast before using one as a number or string.
     */
    private Object type;
    private Object outLine;
    private Object sort;
    private Object roomId;
    private Object bannerType;
    private Object backgroundColor;
    private Object startTime;
    private Object liveStatus;
    private Object secondTime;
    private Object now;
    private Object end;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getOutLine() {
        return outLine;
    }

    public void setOutLine(Object outLine) {
        this.outLine = outLine;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getRoomId() {
        return roomId;
    }

    public void setRoomId(Object roomId) {
        this.roomId = roomId;
    }

    public Object getBannerType() {
        return bannerType;
    }

    public void setBannerType(Object bannerType) {
        this.bannerType = bannerType;
    }

    public Object getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Object backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Object liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Object getSecondTime() {
        return secondTime;
    }

    public void setSecondTime(Object secondTime) {
        this.secondTime = secondTime;
    }

    public Object getNow() {
        return now;
    }

    public void setNow(Object now) {
        this.now = now;
    }

    public Object getEnd() {
        return end;
    }

    public void setEnd(Object end) {
        this.end = end;
    }
}
