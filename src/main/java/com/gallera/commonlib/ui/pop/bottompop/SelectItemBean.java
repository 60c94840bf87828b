package com.gallera.commonlib.ui.pop.bottompop;

/**
 * One row of the bottom select list: the shown name, its id, whether it is checked, and
 * isSelectable (1 = the row can be chosen).
 */
public class SelectItemBean {
    private String skuName;
    private String skuId;
    private boolean isCheched;
    private int isSelectable;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public boolean isCheched() {
        return isCheched;
    }

    public void setCheched(boolean cheched) {
        isCheched = cheched;
    }

    public int getIsSelectable() {
        return isSelectable;
    }

    public void setIsSelectable(int isSelectable) {
        this.isSelectable = isSelectable;
    }
}
