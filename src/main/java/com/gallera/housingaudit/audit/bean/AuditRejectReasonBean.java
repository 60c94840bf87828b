package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;
import java.util.List;

public class AuditRejectReasonBean implements Serializable {
    private String reason;
    private List<String> secondReasons;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getSecondReasons() {
        return secondReasons;
    }

    public void setSecondReasons(List<String> secondReasons) {
        this.secondReasons = secondReasons;
    }
}
