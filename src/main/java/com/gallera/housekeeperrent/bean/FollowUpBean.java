package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 客户跟进记录列表；modelFlag 为跟进模板标识
 */
public class FollowUpBean {
    private int modelFlag;
    private List<FollowupListBean> followupList;

    public int getModelFlag() {
        return modelFlag;
    }

    public void setModelFlag(int modelFlag) {
        this.modelFlag = modelFlag;
    }

    public List<FollowupListBean> getFollowupList() {
        return followupList;
    }

    public void setFollowupList(List<FollowupListBean> followupList) {
        this.followupList = followupList;
    }

    /**
     * 一条跟进记录
     */
    public static class FollowupListBean {
        private String followupCode;
        private String followupTime;
        private NameValueBean nextFollowupTime;
        private NameValueBean followupType;
        private NameValueBean isValid;
        private NameValueBean followupStatus;
        private OperateBean followupCert;
        private OperateBean followupOperate;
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

        public NameValueBean getNextFollowupTime() {
            return nextFollowupTime;
        }

        public void setNextFollowupTime(NameValueBean nextFollowupTime) {
            this.nextFollowupTime = nextFollowupTime;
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

        public OperateBean getFollowupCert() {
            return followupCert;
        }

        public void setFollowupCert(OperateBean followupCert) {
            this.followupCert = followupCert;
        }

        public OperateBean getFollowupOperate() {
            return followupOperate;
        }

        public void setFollowupOperate(OperateBean followupOperate) {
            this.followupOperate = followupOperate;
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
         * 名称与取值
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
         * 可操作项：名称、取值和操作状态 operateStatus
         */
        public static class OperateBean {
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

        /**
         * 需求备注的一条：标题与内容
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
}
