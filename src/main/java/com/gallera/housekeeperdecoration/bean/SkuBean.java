/*
 * Wraps a SkuItemBean list in a Serializable holder, with the same shape as HouseTypeListBean but
 * a private field named skuList.
 */
package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SkuBean implements Serializable {

    private ArrayList<SkuItemBean> skuList;

    public ArrayList<SkuItemBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(ArrayList<SkuItemBean> skuList) {
        this.skuList = skuList;
    }
}
