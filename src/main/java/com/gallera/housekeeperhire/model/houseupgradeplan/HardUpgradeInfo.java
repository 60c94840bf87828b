/*
 * Pairs an int hardDecorateItem with a list of UpgradeItemInfo, both only stored and returned; the
 * list is the caller's own reference and stays null until set.
 */
package com.gallera.housekeeperhire.model.houseupgradeplan;

import java.util.List;

/**
 * 装修信息
 */
public class HardUpgradeInfo {
    private int hardDecorateItem;

    public int getHardDecorateItem() {
        return hardDecorateItem;
    }

    public void setHardDecorateItem(int hardDecorateItem) {
        this.hardDecorateItem = hardDecorateItem;
    }

    private List<UpgradeItemInfo> items;

    public List<UpgradeItemInfo> getItems() {
        return items;
    }

    public void setItems(List<UpgradeItemInfo> items) {
        this.items = items;
    }
}
