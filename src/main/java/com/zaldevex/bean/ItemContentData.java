/*
 * Holds one selectable option of a field: its label and value, optional start and end values, a
 * type string, flags for default and local selection, and child options of the same type. Because
 * subItem nests this class, options form a tree of any depth.
 */
package com.zaldevex.bean;

import java.util.List;

public class ItemContentData {
    private String dataDesc;
    private String dataValue;
    private String dataStartValue;
    private String dataEndValue;
    /**
     * Child options; this stays null on leaf entries because nothing here creates the list.
     */
    private List<ItemContentData> subItem;
    /**
     * Both flags start false and are independent; no code here keeps defaultItem and localSelected
     * in step.
     */
    private boolean defaultItem;
    private boolean localSelected;
    private String dataType;

    /**
     * Returns true when dataType is a substring of "keeper", so "keeper" and "keep" both match,
     * not only exact matches. Null returns false first because contains would throw on a null
     * argument.
     */
    public boolean isKeeper() {
        if (dataType == null) return false;
        return "keeper".contains(dataType);
    }

    public String getDataType() {
        return dataType;
    }
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public String getDataDesc() {
        return dataDesc;
    }

    public void setDataDesc(String dataDesc) {
        this.dataDesc = dataDesc;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public boolean isDefaultItem() {
        return defaultItem;
    }

    public void setDefaultItem(boolean defaultItem) {
        this.defaultItem = defaultItem;
    }

    public String getDataStartValue() {
        return dataStartValue;
    }

    public void setDataStartValue(String dataStartValue) {
        this.dataStartValue = dataStartValue;
    }

    public String getDataEndValue() {
        return dataEndValue;
    }

    public void setDataEndValue(String dataEndValue) {
        this.dataEndValue = dataEndValue;
    }

    public List<ItemContentData> getSubItem() {
        return subItem;
    }

    public void setSubItem(List<ItemContentData> subItem) {
        this.subItem = subItem;
    }
}
