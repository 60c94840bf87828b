package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class SmartScriptBean implements Serializable {
    private String fragmentId;
    private String roomCode;
    private List<SmartScriptSubBean> fieldList;
    private long cttTodoId;
    private String title;
    private boolean hasVideo;

    public String getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(String fragmentId) {
        this.fragmentId = fragmentId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public List<SmartScriptSubBean> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<SmartScriptSubBean> fieldList) {
        this.fieldList = fieldList;
    }

    public long getCttTodoId() {
        return cttTodoId;
    }

    public void setCttTodoId(long cttTodoId) {
        this.cttTodoId = cttTodoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }
}
