/*
 * Mutable holder for one nullable Integer flag, which stays null until the setter is called.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

public class MHMovingVanIsCanBean {
    /**
     * 是否有时间阻断的标记
     */
    private Integer isTimeBlock;

    public Integer getIsTimeBlock() {
        return isTimeBlock;
    }

    public void setIsTimeBlock(Integer isTimeBlock) {
        this.isTimeBlock = isTimeBlock;
    }
}
