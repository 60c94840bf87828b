package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A month of the OKR month picker: shown when inside the allowed range, select marks the chosen one.
 */
public class OKrMonthBean implements Serializable {
    private int month;
    private boolean show;
    private boolean select;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
