package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;

public class NewAuditedModel implements Serializable {
    private String label;
    private int auditState;
    private String disName;
    private String ratingAddr;
    private String auditTime;
    private int type;
    private String id;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getRatingAddr() {
        return ratingAddr;
    }

    public void setRatingAddr(String ratingAddr) {
        this.ratingAddr = ratingAddr;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
