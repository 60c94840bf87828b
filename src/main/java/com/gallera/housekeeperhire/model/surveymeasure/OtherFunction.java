/*
 * Holds one room's name, area text and input mode, two display flags and an attached
 * MeasureDistanceModel, as a Serializable bean whose accessors read and write fields directly.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

import com.gallera.housekeeperhire.model.MeasureDistanceModel;

import java.io.Serializable;

/**
 * 其他功能及房屋信息
 */
public class OtherFunction implements Serializable {

    /**
     * 房间名称
     */
    private String roomName;

    /**
     * 房间面积
     */
    private String roomArea;

    /**
     * 输入模式
     */
    private String inputMode;

    private boolean isShowTip;

    /**
     * Serializing this object also writes the referenced MeasureDistanceModel, which throws
     * NotSerializableException unless that type is Serializable too.
     */
    private MeasureDistanceModel measureDistanceModel;

    /**
     * Starts as true, unlike the other boolean, so a fresh instance reports isSingle() true until
     * setSingle(false) is called.
     */
    private boolean isSingle=true;

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }


    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    public MeasureDistanceModel getMeasureDistanceModel() {
        return measureDistanceModel;
    }

    public void setMeasureDistanceModel(MeasureDistanceModel measureDistanceModel) {
        this.measureDistanceModel = measureDistanceModel;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

	public String getInputMode() {
		return inputMode;
	}

	public void setInputMode(String inputMode) {
		this.inputMode = inputMode;
	}
}
