package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;
import java.util.List;

public class ContentInfoTaskDetailBean implements Serializable {
    private List<ReasonListDTO> reasonList;
    private List<String> sourceList;
    private String taskTypeName;
    private int taskType;

    public List<ReasonListDTO> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonListDTO> reasonList) {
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
    public static class ReasonListDTO implements Serializable {
        private String reasonId;
        private String reasonName;

        public String getReasonId() {
            return reasonId;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }

        public String getReasonName() {
            return reasonName;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }
    }
}
