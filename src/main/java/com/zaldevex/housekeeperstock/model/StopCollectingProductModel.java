package com.zaldevex.housekeeperstock.model;

/**
 * One product line of the stop-collecting product filter: its type code (sent as productType) and
 * the name shown in the tab.
 */
public class StopCollectingProductModel {

    private int productType;
    private String productTypeName;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }
}
