/*
 * Wraps one Entrust reference; the getter returns the same object the setter stored, with no copy.
 */
package com.gallera.housekeeperhire.model.storevisitrecord;

public class StoreHouseInfo {
    /**
     * 房源信息
     */
    private Entrust entrust;

    public Entrust getEntrust() {
        return entrust;
    }

    public void setEntrust(Entrust entrust) {
        this.entrust = entrust;
    }
}
