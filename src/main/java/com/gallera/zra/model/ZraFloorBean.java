/*
 * Holds one floor's number and a selected flag as a mutable pair; an unset bean reads floor 0, not
 * selected.
 */
package com.gallera.zra.model;

/**
 *
 *  @desc : 选择楼层的Bean
 *
 */
public class ZraFloorBean {

    private int floorNum;

    private boolean isSelect;

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
