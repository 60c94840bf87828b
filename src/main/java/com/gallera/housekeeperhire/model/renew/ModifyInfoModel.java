/*
 * Carries a configPlanId, a flag and a tips text, each stored and returned unchanged with no
 * checks.
 */
package com.gallera.housekeeperhire.model.renew;

public class ModifyInfoModel {

    private String configPlanId;
    /**
     * Primitive int, so it reads 0 until setFlag is called.
     */
    private int flag;
    private String tips;

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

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
}
