package com.gallera.main.model;

/**
 * One follow-up record of a contract: when it was made, the renewal intention, the remark, who
 * made it, and the next follow-up time as a label/value pair.
 */
public class ZraCheckFollowBean {

    private String createDate;
    private String renewAgreementName;
    private String remark;
    private String operater;
    private CommonDateBean commonDate;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRenewAgreementName() {
        return renewAgreementName;
    }

    public void setRenewAgreementName(String renewAgreementName) {
        this.renewAgreementName = renewAgreementName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperater() {
        return operater;
    }

    public void setOperater(String operater) {
        this.operater = operater;
    }

    public CommonDateBean getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(CommonDateBean commonDate) {
        this.commonDate = commonDate;
    }

    public static class CommonDateBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
