/*
 * Wraps one list of product-type options, each a GainHireFilterGroupSelfModel, with a getter and
 * setter that pass the list reference through unchanged.
 */
package com.norrilio.model;

import java.util.List;

public class GainHireProductModel {
    private List<GainHireFilterGroupSelfModel> productTypeList;

    public List<GainHireFilterGroupSelfModel> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<GainHireFilterGroupSelfModel> productTypeList) {
        this.productTypeList = productTypeList;
    }
}
