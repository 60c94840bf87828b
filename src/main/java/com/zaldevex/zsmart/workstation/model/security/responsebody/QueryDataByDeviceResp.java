package com.zaldevex.zsmart.workstation.model.security.responsebody;

import java.util.List;

/**
 * A device's event log page (SecurityRequests.queryDataByDevice), shown by the security log page.
 */
public class QueryDataByDeviceResp {
    private List<EventLog> eventLogList;

    public List<EventLog> getEventLogList() {
        return eventLogList;
    }

    public void setEventLogList(List<EventLog> eventLogList) {
        this.eventLogList = eventLogList;
    }
}
