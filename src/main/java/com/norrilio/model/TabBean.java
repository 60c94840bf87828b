/*
 * Serializable holder for one tab: its display name, code, optional alias and whether it is
 * selected; no value is checked, and each setter simply overwrites the field.
 */
package com.norrilio.model;

import java.io.Serializable;

public class TabBean implements Serializable {
    //tab名称
    private String tabName;
    //true-选中，false - 未选中
    private boolean isSelect;
    private String tabAlias;
    private String tabCode;

    public TabBean() {
    }

    /**
     * Leaves the alias null and the selection false until their setters are called.
     */
    public TabBean(String tabName, String tabCode) {
        this.tabName = tabName;
        this.tabCode = tabCode;
    }

    public String getTabAlias() {
        return tabAlias;
    }

    public void setTabAlias(String tabAlias) {
        this.tabAlias = tabAlias;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }
}
