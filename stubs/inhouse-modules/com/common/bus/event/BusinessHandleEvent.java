// Stand-in for an in-house event module missing from the tree (com.common.bus.event.BusinessHandleEvent): posted when a business record was handled, so lists reload.
package com.common.bus.event;

public class BusinessHandleEvent {
    private final boolean handled;

    public BusinessHandleEvent(boolean handled) {
        this.handled = handled;
    }

    public boolean isHandled() { return handled; }
}
