/*
 * Public-field wrapper holding a list of product-type trend filters.
 */
package com.gallera.management.model;

import java.util.List;

public class ProductFilterModel {

    public List<TrendFilterModel> productTypeList;

}
