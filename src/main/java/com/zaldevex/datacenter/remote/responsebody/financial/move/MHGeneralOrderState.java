/*
 * Mutable holder for one order step record: a step name, a progress log text, an operate time kept
 * as an unparsed string, and an int display status. Accessors store and return values unchanged,
 * with no checks.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

public class MHGeneralOrderState {
    private String operateStepsName;

    private String progressLog;

    /**
     * Primitive int, so it reads 0 until set and can never be null.
     */
    private int displayStatus;

    private String operateTime;

    public String getOperateStepsName() {
        return operateStepsName;
    }

    public void setOperateStepsName(String operateStepsName) {
        this.operateStepsName = operateStepsName;
    }

    public String getProgressLog() {
        return progressLog;
    }

    public void setProgressLog(String progressLog) {
        this.progressLog = progressLog;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }
}
