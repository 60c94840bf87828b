package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product's performance: name, performance text and value, and its figures.
 */
public class ManagerProductDetail implements Serializable {
    private String productName;
    private String performanceText;
    private String performanceValue;
    private List<ItemListModel> itemList;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPerformanceText() {
        return performanceText;
    }

    public void setPerformanceText(String performanceText) {
        this.performanceText = performanceText;
    }

    public String getPerformanceValue() {
        return performanceValue;
    }

    public void setPerformanceValue(String performanceValue) {
        this.performanceValue = performanceValue;
    }

    public List<ItemListModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListModel> itemList) {
        this.itemList = itemList;
    }
}
