/*
 * Describes one selectable tab by display name, code and alias, plus a selection flag, and
 * implements Serializable so instances can pass through Java serialization.
 */
package com.gallera.management.model;

import java.io.Serializable;

public class TabBean implements Serializable {
    /**
     * tabName
     */
    private String tabName;
    /**
     * tab编码 主要管家收益orderIncome
     */
    private String tabCode;
    /**
     * 方案名称SQJM、杭州
     */
    private String tabAlias;
    /**
     * The accessor pair isSelect/setSelect names the JavaBeans property select; nothing in this
     * class stops several tabs from being selected at once.
     */
    private boolean isSelect;

    /**
     * Sets only name and code; tabAlias stays null and isSelect stays false until their setters
     * run.
     */
    public TabBean(String tabName, String tabCode) {
        this.tabName = tabName;
        this.tabCode = tabCode;
    }

    public TabBean() {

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
