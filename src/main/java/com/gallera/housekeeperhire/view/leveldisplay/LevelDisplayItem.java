/*
 * A holder for the two drawable resource ids used for one level icon.
 */
package com.gallera.housekeeperhire.view.leveldisplay;

public class LevelDisplayItem {
    /**
     * 其它状态
     */
    public int norSrc;

    /**
     * The resource id shown by LevelDisplayAdapter for every icon.
     */
    public int selectSrc;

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
