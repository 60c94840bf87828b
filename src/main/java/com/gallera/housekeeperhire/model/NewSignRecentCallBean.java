package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class NewSignRecentCallBean implements Serializable {
    private String callId;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }
}
