package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

public class StoreIsNotChooseBean implements Serializable {
    private int itemPosition;
    private boolean select;
    private String itemName;
    private boolean allowCancel;

    public StoreIsNotChooseBean() {
    }

    /**
     * A yes/no style option: its label, its position (1 or 2, which the callers test) and whether
     * it starts selected.
     */
    public StoreIsNotChooseBean(String itemName, int itemPosition, boolean select) {
        this.itemName = itemName;
        this.itemPosition = itemPosition;
        this.select = select;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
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
}
