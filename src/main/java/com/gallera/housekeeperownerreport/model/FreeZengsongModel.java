package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;

/**
 * A free gift of the report; index picks its icon and text.
 */
public class FreeZengsongModel implements Serializable {
    private int index;

    public FreeZengsongModel() {
    }

    public FreeZengsongModel(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
