/*
 * Holds one entry of a linkage tree's left-hand list: a split item's name and code and whether it
 * is selected. Each field has a plain getter and setter, and the class is Serializable so it can
 * pass through Java serialization.
 */
package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * 给到的联动树的列表的数据
 */

public class LinkageLeftBean implements Serializable {
    private String splitName;//拆解项名字
    private String splitCode;//拆解项编码
    private boolean selected;//是否选中

    public String getSplitName() {
        return splitName;
    }

    public void setSplitName(String splitName) {
        this.splitName = splitName;
    }

    public String getSplitCode() {
        return splitCode;
    }

    public void setSplitCode(String splitCode) {
        this.splitCode = splitCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
