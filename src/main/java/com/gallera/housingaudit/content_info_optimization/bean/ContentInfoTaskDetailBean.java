package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;
import java.util.List;

public class ContentInfoTaskDetailBean implements Serializable {
    private String reasonList;
    private List<String> sourceList;
    private String taskTypeName;
    private int taskType;

    public String getReasonList() {
        return reasonList;
    }

    public void setReasonList(String reasonList) {
        this.reasonList = reasonList;
    }

    public List<String> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<String> sourceList) {
        this.sourceList = sourceList;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
