package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;
import java.util.List;

public class WaitingAuditModel implements Serializable {
    private List<ListBean> list;
    private int pageSize;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public static class ListBean implements Serializable {
        private String id;
        private String type;
        private String disName;
        private String ratingAddr;
        private String label;
        private int isReAudit;
        private String submitTime;
        private String auditExpectedTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getIsReAudit() {
            return isReAudit;
        }

        public void setIsReAudit(int isReAudit) {
            this.isReAudit = isReAudit;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getAuditExpectedTime() {
            return auditExpectedTime;
        }

        public void setAuditExpectedTime(String auditExpectedTime) {
            this.auditExpectedTime = auditExpectedTime;
        }
    }
}
