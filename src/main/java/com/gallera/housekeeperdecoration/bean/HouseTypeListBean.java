/*
 * Wraps a list of SkuItemBean entries in one Serializable holder; the getter returns the list
 * itself, so edits made through it change this bean.
 */
package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseTypeListBean implements Serializable{

    /**
     * Package-private and null until set.
     */
    ArrayList<SkuItemBean> skuItemBeans;

    public ArrayList<SkuItemBean> getSkuItemBeans() {
        return skuItemBeans;
    }

    public void setSkuItemBeans(ArrayList<SkuItemBean> skuItemBeans) {
        this.skuItemBeans = skuItemBeans;
    }
}
