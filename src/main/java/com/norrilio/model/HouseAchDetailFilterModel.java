/*
 * Holds the three option lists for the achievement detail filters (product, rented state and sort
 * order) as NameAndCodeModel entries. Each list is read through its getter and replaced whole by
 * its setter, and any list left unset stays null.
 */
package com.norrilio.model;

import java.util.List;

public class HouseAchDetailFilterModel {

    private List<NameAndCodeModel> productList;
    private List<NameAndCodeModel> isRentList;
    private List<NameAndCodeModel> sortList;

    public List<NameAndCodeModel> getProductList() {
        return productList;
    }

    public void setProductList(List<NameAndCodeModel> productList) {
        this.productList = productList;
    }

    public List<NameAndCodeModel> getIsRentList() {
        return isRentList;
    }

    public void setIsRentList(List<NameAndCodeModel> isRentList) {
        this.isRentList = isRentList;
    }

    public List<NameAndCodeModel> getSortList() {
        return sortList;
    }

    public void setSortList(List<NameAndCodeModel> sortList) {
        this.sortList = sortList;
    }
}
