/*
 * Mutable holder for one payment entry: a system id, a time interval, an amount and order ids,
 * through plain getters and setters.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

/**
 * 款项条目
 */

public class CleanPaymentBean {
    private String systemId;
    /**
     * Boxed Long, so it can be null, unlike amount which defaults to 0; unboxing a null into a
     * long throws NullPointerException.
     */
    private Long timeInterval;
    private int amount;
    private String orderIds;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public Long getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(Long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }
}
