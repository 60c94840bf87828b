/*
 * Holds a cart's item count and its list of SKU beans; the count is stored separately and is never
 * checked against the list's size.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

import java.util.List;

@SuppressWarnings("ALL")
public class YouPinShoppingCartInfoMo {
    private int count;
    private List<YouPinSkulistBean> skulist;

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, which is null until it is set.
     */
    public List<YouPinSkulistBean> getSkulist() {
        return this.skulist;
    }

    public void setSkulist(List<YouPinSkulistBean> skulist) {
        this.skulist = skulist;
    }
}
