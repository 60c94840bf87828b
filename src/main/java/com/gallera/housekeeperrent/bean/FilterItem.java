/*
 * A selectable filter option. showValue is set at construction, idKey is null until setIdKey, and
 * the checked flag starts false. Declaring this constructor removes Java's default one, so every
 * creation must pass a display value.
 */
package com.gallera.housekeeperrent.bean;

public class FilterItem {

    /**
     *  用于展示
     */
    private String showValue;

    /**
     * 服务端
     */
    private String idKey;

    private boolean isCheck;

    public FilterItem(String showValue) {
        this.showValue = showValue;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public String getIdKey() {
        return idKey;
    }

    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }
}
