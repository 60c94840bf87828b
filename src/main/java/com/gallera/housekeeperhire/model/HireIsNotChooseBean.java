package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class HireIsNotChooseBean implements Serializable {
    private boolean select;
    private String itemName;
    private boolean allowCancel;
    private int itemPosition;

    public HireIsNotChooseBean() {
    }

    /**
     * An option named itemName standing for value itemPosition, selected or not.
     */
    public HireIsNotChooseBean(String itemName, int itemPosition, boolean select) {
        this.itemName = itemName;
        this.itemPosition = itemPosition;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
