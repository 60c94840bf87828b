package com.gallera.management.event;

/**
 * Posted when the product-version filter changes: the chosen version codes joined by commas, and
 * whether any filter is set.
 */
public class ProductVersionFilter {
    public String productVersion;
    public boolean filter;

    public ProductVersionFilter(String productVersion, boolean filter) {
        this.productVersion = productVersion;
        this.filter = filter;
    }

}
