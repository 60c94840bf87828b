/*
 * Pairs a product code string with a boolean flag, and both fields are public. ismIsFilter and
 * setmIsFilter read and write the flag, while the product code has a plain getter and setter.
 */
package com.gallera.management.event;

public class ProductFilter {
    public String productCode;
    public boolean filter;

    public ProductFilter(String productCode, boolean filter) {
        this.productCode = productCode;
        this.filter = filter;
    }

    public boolean ismIsFilter() {
        return filter;
    }

    public void setmIsFilter(boolean filter) {
        this.filter = filter;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
