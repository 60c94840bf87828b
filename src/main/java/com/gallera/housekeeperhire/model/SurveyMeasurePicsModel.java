/*
 * Describes one room section of measurement photos: its picture list, a title, a maximum count and
 * the room identified by type, number and code.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查看量房图片列表model
 *
 */

public class SurveyMeasurePicsModel implements Serializable {
    /**
     * Java serialization of this model also writes this list, so every MeasurePic it holds must be
     * serializable, or writeObject throws NotSerializableException.
     */
    private ArrayList<MeasurePic> measurePicList;
    private String picTitle;
    /**
     * The int fields default to 0, and nothing here keeps the size of measurePicList at or below
     * maxNum.
     */
    private int maxNum;
    private int roomType;
    private int roomNum;
    private String roomCode;

    public ArrayList<MeasurePic> getMeasurePicList() {
        return measurePicList;
    }

    public void setMeasurePicList(ArrayList<MeasurePic> measurePicList) {
        this.measurePicList = measurePicList;
    }

    public String getPicTitle() {
        return picTitle;
    }

    public void setPicTitle(String picTitle) {
        this.picTitle = picTitle;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }
}
