package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class InterviewFeedbackInfoModel implements Serializable {
    private List<OwnerIntention> ownerIntentions;
    private List<ProductVersionInfo> productVersionList;
    private List<DisagreeReason> reasons;

    public List<OwnerIntention> getOwnerIntentions() {
        return ownerIntentions;
    }

    public void setOwnerIntentions(List<OwnerIntention> ownerIntentions) {
        this.ownerIntentions = ownerIntentions;
    }

    public List<ProductVersionInfo> getProductVersionList() {
        return productVersionList;
    }

    public void setProductVersionList(List<ProductVersionInfo> productVersionList) {
        this.productVersionList = productVersionList;
    }

    public List<DisagreeReason> getReasons() {
        return reasons;
    }

    public void setReasons(List<DisagreeReason> reasons) {
        this.reasons = reasons;
    }

    public static class OwnerIntention implements Serializable {
        private String intention;
        private int code;
        private boolean selected;

        public String getIntention() {
            return intention;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class ProductVersionInfo implements Serializable {
        private String versionName;
        private String version;
        private boolean selected;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class DisagreeReason implements Serializable {
        private String reason;
        private String code;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
