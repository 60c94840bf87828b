/*
 * Holds one submission: a boolean flag, two int reason codes and a remark, set through setters
 * with no checks. Unset codes read 0 and the remark null, so 0 cannot be told apart from a code
 * that was never chosen.
 */
package com.gallera.housekeeperrent.bean;

public class OffUserSubmitBean {


    private boolean bflag;
    private int reasonV1Code;
    private int reasonV2Code;
    private String remark;

    /**
     * Uses the get prefix rather than is for this boolean, so tools that look for isBflag will not
     * find it.
     */
    public boolean getBflag() {
        return bflag;
    }

    public void setBflag(boolean bflag) {
        this.bflag = bflag;
    }

    public int getReasonV1Code() {
        return reasonV1Code;
    }

    public void setReasonV1Code(int reasonV1Code) {
        this.reasonV1Code = reasonV1Code;
    }

    public int getReasonV2Code() {
        return reasonV2Code;
    }

    public void setReasonV2Code(int reasonV2Code) {
        this.reasonV2Code = reasonV2Code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
