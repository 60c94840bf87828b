package com.gallera.zra.model;

/**
 * Posted on EventBus after a customer was edited, so the customer detail reloads. refresh tells
 * whether it should.
 */
public class ZraSendRefreshCustomersDetailEvent {

    private final boolean refresh;

    public ZraSendRefreshCustomersDetailEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
