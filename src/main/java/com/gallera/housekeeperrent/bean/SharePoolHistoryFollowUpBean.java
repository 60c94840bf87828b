package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * The history of a share pool customer's follow-ups.
 */
public class SharePoolHistoryFollowUpBean {
    private List<FollowupListBean> followupList;

    public List<FollowupListBean> getFollowupList() {
        return followupList;
    }

    public void setFollowupList(List<FollowupListBean> followupList) {
        this.followupList = followupList;
    }

    /**
     * One follow-up: when and by whom, its type, validity, proof and status (each a name and value), its remark lines and text.
     */
    public static class FollowupListBean {
        private String followupCode;
        private String followupTime;
        private String followuper;
        private String title;
        private String content;
        private NameValueBean followupType;
        private NameValueBean isValid;
        private NameValueBean followupStatus;
        private FollowupCertBean followupCert;
        private List<String> certId;
        private List<RequirementRemarkBean> requirementRemark;

        public String getFollowupCode() {
            return followupCode;
        }

        public void setFollowupCode(String followupCode) {
            this.followupCode = followupCode;
        }

        public String getFollowupTime() {
            return followupTime;
        }

        public void setFollowupTime(String followupTime) {
            this.followupTime = followupTime;
        }

        public String getFollowuper() {
            return followuper;
        }

        public void setFollowuper(String followuper) {
            this.followuper = followuper;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public NameValueBean getFollowupType() {
            return followupType;
        }

        public void setFollowupType(NameValueBean followupType) {
            this.followupType = followupType;
        }

        public NameValueBean getIsValid() {
            return isValid;
        }

        public void setIsValid(NameValueBean isValid) {
            this.isValid = isValid;
        }

        public NameValueBean getFollowupStatus() {
            return followupStatus;
        }

        public void setFollowupStatus(NameValueBean followupStatus) {
            this.followupStatus = followupStatus;
        }

        public FollowupCertBean getFollowupCert() {
            return followupCert;
        }

        public void setFollowupCert(FollowupCertBean followupCert) {
            this.followupCert = followupCert;
        }

        public List<String> getCertId() {
            return certId;
        }

        public void setCertId(List<String> certId) {
            this.certId = certId;
        }

        public List<RequirementRemarkBean> getRequirementRemark() {
            return requirementRemark;
        }

        public void setRequirementRemark(List<RequirementRemarkBean> requirementRemark) {
            this.requirementRemark = requirementRemark;
        }

        /**
         * One titled line of the follow-up's requirement remark.
         */
        public static class RequirementRemarkBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * A shown name and its code value.
     */
    public static class NameValueBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The follow-up's proof: its name, kind (value) and operate status (0 and 1 are shown differently).
     */
    public static class FollowupCertBean {
        private String name;
        private String value;
        private int operateStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getOperateStatus() {
            return operateStatus;
        }

        public void setOperateStatus(int operateStatus) {
            this.operateStatus = operateStatus;
        }
    }
}
