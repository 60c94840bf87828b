package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;

public class AuditRejectReasonBean implements Serializable {
    private String reason;
    private String secondReasons;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSecondReasons() {
        return secondReasons;
    }

    public void setSecondReasons(String secondReasons) {
        this.secondReasons = secondReasons;
    }
}
