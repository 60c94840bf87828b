/*
 * Holds one detail group for a renewal: a local check flag, a name and a list of ItemContent
 * entries.
 */
package com.zaldevex.bean;

import java.util.List;

public class ReNewFiledModel {

    /**
     * Primitive flag, false until set; this class never reads it.
     */
    private boolean localCheck;

    public boolean isLocalCheck() {
        return localCheck;
    }

    public void setLocalCheck(boolean localCheck) {
        this.localCheck = localCheck;
    }

    /**
     * itemName : 明细名称
     */

    private String itemName;
    private List<ItemContent> itemContent;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<ItemContent> getItemContent() {
        return itemContent;
    }

    public void setItemContent(List<ItemContent> itemContent) {
        this.itemContent = itemContent;
    }


}
