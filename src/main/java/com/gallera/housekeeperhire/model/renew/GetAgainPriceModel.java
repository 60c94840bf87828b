/*
 * Holds a flag, a tips text and a checkLayoutId, each stored and returned unchanged with no
 * checks.
 */
package com.gallera.housekeeperhire.model.renew;

public class GetAgainPriceModel {

    /**
     * Primitive int, so it reads 0 until setFlag is called.
     */
    private int flag;
    private String tips;
    private String checkLayoutId;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCheckLayoutId() {
        return checkLayoutId;
    }

    public void setCheckLayoutId(String checkLayoutId) {
        this.checkLayoutId = checkLayoutId;
    }
}
