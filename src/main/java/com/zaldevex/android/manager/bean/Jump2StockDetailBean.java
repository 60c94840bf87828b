/*
 * Holds two ints, invId and invNo, behind plain getters and setters; both start at 0 until set.
 */
package com.zaldevex.android.manager.bean;

public class Jump2StockDetailBean {
    private int invId;
    private int invNo;

    public int getInvId() {
        return invId;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }
}
