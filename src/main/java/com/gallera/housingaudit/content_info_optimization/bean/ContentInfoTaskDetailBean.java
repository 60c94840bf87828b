package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;

public class ContentInfoTaskDetailBean implements Serializable {
    private String reasonList;
    private String sourceList;
    private String taskTypeName;
    private String taskType;

    public String getReasonList() {
        return reasonList;
    }

    public void setReasonList(String reasonList) {
        this.reasonList = reasonList;
    }

    public String getSourceList() {
        return sourceList;
    }

    public void setSourceList(String sourceList) {
        this.sourceList = sourceList;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
