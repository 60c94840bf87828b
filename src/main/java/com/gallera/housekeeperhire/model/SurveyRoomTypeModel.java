/*
 * Describes one selectable room-layout option: a picture, a title, a description, a list of
 * SurveyRoomType entries and a list of tags. Two flags mark whether the option is self-chosen and
 * whether it is currently selected. The class is Serializable, so each object it holds must be
 * serializable too, which ArrayList, String and SurveyRoomType all are.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SurveyRoomTypeModel implements Serializable {

    //图标
    private String roomPic;
    //户型list
    private ArrayList<SurveyRoomType> roomTypes;
    //描述
    private String roomDesc;
    //标题
    private String roomTitle;
    //是不是自选
    private boolean isSelf;
    //是不是选中
    private boolean isSelect;

    public String getRoomPic() {
        return roomPic;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this model. It
     * is null until setRoomTypes runs.
     */
    public ArrayList<SurveyRoomType> getRoomTypes() {
        return roomTypes;
    }

    public void setRoomTypes(ArrayList<SurveyRoomType> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public boolean isSelf() {
        return isSelf;
    }

    /**
     * The boolean setters drop the "is" prefix while the getters keep it, so the bean properties
     * are named self and select.
     */
    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    /**
     * Declared after the flags; null until setTags runs, and like roomTypes the getter hands out
     * the same list object.
     */
    private ArrayList<String> tags;

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
}
