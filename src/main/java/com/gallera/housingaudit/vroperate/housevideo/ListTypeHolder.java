/*
 * Mutable holder for a single int list type, set at construction and replaceable through its
 * setter.
 */
package com.gallera.housingaudit.vroperate.housevideo;

public class ListTypeHolder {
    private int listType;
    public ListTypeHolder(int listType) {
        this.listType = listType;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }
}
