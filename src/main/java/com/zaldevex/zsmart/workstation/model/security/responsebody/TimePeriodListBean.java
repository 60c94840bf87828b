/*
 * One repair time window given as integer start and end hours; each setter stores whatever value
 * it receives.
 */
package com.zaldevex.zsmart.workstation.model.security.responsebody;

public class TimePeriodListBean {
    /**
     * 结束小时
     */
    private int repairEndTime;
    /**
     * 起始小时
     */
    private int repairStartTime;

    public int getRepairEndTime() {
        return repairEndTime;
    }

    public void setRepairEndTime(int repairEndTime) {
        this.repairEndTime = repairEndTime;
    }

    public int getRepairStartTime() {
        return repairStartTime;
    }

    public void setRepairStartTime(int repairStartTime) {
        this.repairStartTime = repairStartTime;
    }
}
