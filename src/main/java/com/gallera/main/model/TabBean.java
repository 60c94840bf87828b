/*
 * Describes one tab as a serializable mutable bean with plain accessors.
 */
package com.gallera.main.model;

import java.io.Serializable;

/**
 * 待办tab bean
 *
 */
public class TabBean implements Serializable{
    private String tabName;
    private String tabAlias;
    private String tabCode;
    private boolean isSelect;

    /**
     * No-argument constructor that leaves every field at its default, null or false, for code that
     * fills the bean through setters.
     */
    public TabBean()
    {

    }
    /**
     * Sets only the name and code; tabAlias stays null and isSelect stays false until their
     * setters are called.
     */
    public TabBean(String tabName, String tabCode)
    {
        this.tabName=tabName;
        this.tabCode=tabCode;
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
