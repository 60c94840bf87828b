/*
 * One entry in a filter list. Its display text is fixed at construction or replaced through
 * setShowValue, and a boolean check flag records whether the entry is selected.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * <p>筛选列表item</p>
 */
public class FilterItem {

    /**
     * 是否被选中
     */
    private boolean isCheck;

    /**
     * 显示的值
     */
    private String showValue;

    /**
     * 传入值的构造方法
     *
     * @param showValue
     */
    public FilterItem(String showValue) {
        // The check flag is not assigned here, so every new item starts unchecked (false).
        this.showValue = showValue;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }
}
