/*
 * A holder for one level icon: its normal and selected drawable ids plus a flag that tells
 * LevelSelectDisplayAdapter which one to show.
 */
package com.gallera.housekeeperhire.view.levelselectdisplay;

public class LevelSelectItem {

    public int norSrc;

    public int selectSrc;

    /**
     * 是否选中
     */
    public boolean selected;

    /**
     * Read by the adapter on every bind to choose between selectSrc and norSrc.
     */
    public boolean isSelect() {
        return selected;
    }

    public void setSelect(boolean selected) {
        this.selected = selected;
    }

    public int getNorSrc() {
        return norSrc;
    }

    public void setNorSrc(int norSrc) {
        this.norSrc = norSrc;
    }

    public int getSelectSrc() {
        return selectSrc;
    }

    public void setSelectSrc(int selectSrc) {
        this.selectSrc = selectSrc;
    }
}
