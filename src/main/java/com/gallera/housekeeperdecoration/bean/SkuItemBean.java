package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;

/**
 * 验收产品项：产品id与名称
 */
public class SkuItemBean implements Serializable {

    private String skuId;
    private String skuName;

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
}
