package com.common.bus.event;

/**
 * Posted on EventBus when a business item (follow-up, look review, sign throw) was handled, so the waiting lists and the customer detail reload. success tells whether it went through.
 */
public class BusinessHandleEvent {

    private final boolean success;

    public BusinessHandleEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
