package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class BusinessDetailOperateLog implements Serializable {
    private String operatorType;
    private String operatorRole;
    private String operatorName;
    private String operatorDate;
    private List<String> operatorContent;

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperatorRole() {
        return operatorRole;
    }

    public void setOperatorRole(String operatorRole) {
        this.operatorRole = operatorRole;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorDate() {
        return operatorDate;
    }

    public void setOperatorDate(String operatorDate) {
        this.operatorDate = operatorDate;
    }

    public List<String> getOperatorContent() {
        return operatorContent;
    }

    public void setOperatorContent(List<String> operatorContent) {
        this.operatorContent = operatorContent;
    }
}
