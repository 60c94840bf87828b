package com.gallera.housekeeperhire.model.measuredata;

import java.io.Serializable;

public class MeasureDataBoardDay implements Serializable {
    private String strDay;
    private boolean select;
    private int day;

    public MeasureDataBoardDay() {
    }

    public MeasureDataBoardDay(int day, String strDay) {
        this.day = day;
        this.strDay = strDay;
    }

    public String getStrDay() {
        return strDay;
    }

    public void setStrDay(String strDay) {
        this.strDay = strDay;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
