/*
 * Same shape as HardUpgradeInfo but with softDecorateItem: an int plus an UpgradeItemInfo list,
 * both stored and returned by reference, reading 0 and null until set.
 */
package com.gallera.housekeeperhire.model.houseupgradeplan;

import java.util.List;

/**
 * 软装信息
 */
public class SoftUpgradeInfo {
    private int softDecorateItem;

    public int getSoftDecorateItem() {
        return softDecorateItem;
    }

    public void setSoftDecorateItem(int softDecorateItem) {
        this.softDecorateItem = softDecorateItem;
    }

    private List<UpgradeItemInfo> items;

    public List<UpgradeItemInfo> getItems() {
        return items;
    }

    public void setItems(List<UpgradeItemInfo> items) {
        this.items = items;
    }
}
