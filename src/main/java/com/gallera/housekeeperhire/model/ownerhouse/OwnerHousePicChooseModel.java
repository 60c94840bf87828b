package com.gallera.housekeeperhire.model.ownerhouse;

import java.io.Serializable;

public class OwnerHousePicChooseModel implements Serializable {
    private boolean select;
    private String itemName;
    private int itemPosition;

    public OwnerHousePicChooseModel() {
    }

    public OwnerHousePicChooseModel(String itemName, int itemPosition) {
        this.itemName = itemName;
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

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
