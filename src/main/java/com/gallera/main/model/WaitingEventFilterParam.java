/*
 * Carries a list of waiting-event statuses used as a filter; the list is null until it is set.
 */
package com.gallera.main.model;

import java.util.List;

public class WaitingEventFilterParam {
    private List<WaitingEventStatus> status;

    public List<WaitingEventStatus> getStatus() {
        return status;
    }

    public void setStatus(List<WaitingEventStatus> status) {
        this.status = status;
    }
}
