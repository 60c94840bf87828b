/*
 * Holds two filter option lists, month and product type, both with GainHireFilterGroupSelfModel
 * elements; accessors store and return the lists by reference, and both are null until set.
 */
package com.norrilio.model;

import java.util.List;

public class ProductFilterBean {
    private List<GainHireFilterGroupSelfModel> month;
    private List<GainHireFilterGroupSelfModel> productType;

    public List<GainHireFilterGroupSelfModel> getMonth() {
        return month;
    }

    public void setMonth(List<GainHireFilterGroupSelfModel> month) {
        this.month = month;
    }

    public List<GainHireFilterGroupSelfModel> getProductType() {
        return productType;
    }

    public void setProductType(List<GainHireFilterGroupSelfModel> productType) {
        this.productType = productType;
    }
}
