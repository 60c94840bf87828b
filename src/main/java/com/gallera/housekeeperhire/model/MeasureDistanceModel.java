package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class MeasureDistanceModel implements Serializable {
    private boolean check;
    private String remark;
    private String width;
    private String height;
    private String time;
    private String area;
    private double widthD;
    private double heightD;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public double getWidthD() {
        return widthD;
    }

    public void setWidthD(double widthD) {
        this.widthD = widthD;
    }

    public double getHeightD() {
        return heightD;
    }

    public void setHeightD(double heightD) {
        this.heightD = heightD;
    }
}
