package com.gallera.main.model;

import java.util.List;

/**
 * 日常巡检可选的楼栋: its value/text, whether it can be chosen (usable 1), the batch it belongs to,
 * whether it is picked, how many of its floors are picked (iNumber), and its floors.
 */
public class BuildingInfoVosBean {

    private String value;
    private String text;
    private int usable;
    private String batchNum;
    private boolean select;
    private Integer iNumber = 0;
    private List<FloorBean> floor;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getUsable() {
        return usable;
    }

    public void setUsable(int usable) {
        this.usable = usable;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Integer getiNumber() {
        return iNumber;
    }

    public void setiNumber(Integer iNumber) {
        this.iNumber = iNumber;
    }

    public List<FloorBean> getFloor() {
        return floor;
    }

    public void setFloor(List<FloorBean> floor) {
        this.floor = floor;
    }

    /** One floor of the building: value/text, usable 1 when it can be chosen, and whether it is picked. */
    public static class FloorBean {

        private String value;
        private String text;
        private int usable;
        private boolean select;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getUsable() {
            return usable;
        }

        public void setUsable(int usable) {
            this.usable = usable;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
