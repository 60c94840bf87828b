/*
 * Mutable holder for two nullable Integer counts. Nothing here keeps them non-negative or ties one
 * to the other.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

public class MovingVanGoodsNum {
    private Integer materielNum;
    private Integer serviceItemNum;

    public Integer getMaterielNum() {
        return materielNum;
    }

    public void setMaterielNum(Integer materielNum) {
        this.materielNum = materielNum;
    }

    public Integer getServiceItemNum() {
        return serviceItemNum;
    }

    public void setServiceItemNum(Integer serviceItemNum) {
        this.serviceItemNum = serviceItemNum;
    }
}
