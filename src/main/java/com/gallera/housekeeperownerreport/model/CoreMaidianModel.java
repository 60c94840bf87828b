package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;

/**
 * A selling point of the report; index picks its icon and text.
 */
public class CoreMaidianModel implements Serializable {
    private int index;

    public CoreMaidianModel() {
    }

    public CoreMaidianModel(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
