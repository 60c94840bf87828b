/*
 * Wraps one MetaverseHouseCardBean for a fixed card, created either empty or with the card passed
 * in.
 */
package com.gallera.im.model;

/**
 * @Description IM顶部tag下方固定卡片实体类
 */
public class ImTopFixCardBean {
    /**
     * 看房卡片实体model
     */
    private MetaverseHouseCardBean zo;

    /**
     * Leaves zo null until setZo is called.
     */
    public ImTopFixCardBean() {
    }

    public ImTopFixCardBean(MetaverseHouseCardBean zo) {
        this.zo = zo;
    }

    public MetaverseHouseCardBean getZo() {
        return zo;
    }

    public void setZo(MetaverseHouseCardBean zo) {
        this.zo = zo;
    }
}
