package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;

/**
 * 验收产品项：产品id与名称；isCheched 为列表里选中的一项
 */
public class SkuItemBean implements Serializable {

    private String skuId;
    private String skuName;
    private boolean isCheched;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public boolean isCheched() {
        return isCheched;
    }

    public void setCheched(boolean cheched) {
        isCheched = cheched;
    }
}
