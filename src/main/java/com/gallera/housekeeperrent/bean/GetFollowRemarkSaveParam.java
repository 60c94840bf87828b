/*
 * Collects the values for saving one follow-up remark: the relation and follow-up codes, the type,
 * the customer level, the remark text, three time values kept as strings, and the certificate held
 * both as one string and as a list of ids. Nothing is parsed or checked here; each setter stores
 * the reference it receives, so a list passed in can still be changed by the caller. The nested
 * certificate bean is a separate name/value/id holder.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class GetFollowRemarkSaveParam {
    /**
     * A single certificate string, kept apart from followupCertId; setting one leaves the other as
     * it was.
     */
    private String followupCert;
    /**
     * The list is stored by reference, not copied, and is null until set.
     */
    private List<String> followupCertId;
    private String relationCode;
    private String followupCode;
    private String followupType;
    private String customerLevel;
    private String remark;
    /**
     * Date and time values are plain strings with no format enforced here, so the caller must
     * format them before setting them.
     */
    private String checkInDateStr;
    private String followupTimeStr;
    private String nextFollowupTimeStr;



    public String getFollowupCert() {
        return followupCert;
    }

    public void setFollowupCert(String followupCert) {
        this.followupCert = followupCert;
    }

    public List<String> getFollowupCertId() {
        return followupCertId;
    }

    public void setFollowupCertId(List<String> followupCertId) {
        this.followupCertId = followupCertId;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public String getFollowupCode() {
        return followupCode;
    }

    public void setFollowupCode(String followupCode) {
        this.followupCode = followupCode;
    }

    public String getFollowupType() {
        return followupType;
    }

    public void setFollowupType(String followupType) {
        this.followupType = followupType;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCheckInDateStr() {
        return checkInDateStr;
    }

    public void setCheckInDateStr(String checkInDateStr) {
        this.checkInDateStr = checkInDateStr;
    }

    public String getFollowupTimeStr() {
        return followupTimeStr;
    }

    public void setFollowupTimeStr(String followupTimeStr) {
        this.followupTimeStr = followupTimeStr;
    }

    public String getNextFollowupTimeStr() {
        return nextFollowupTimeStr;
    }

    public void setNextFollowupTimeStr(String nextFollowupTimeStr) {
        this.nextFollowupTimeStr = nextFollowupTimeStr;
    }

    /**
     * Static holder for one certificate as name, value and certId; the outer class stores
     * certificates only as strings, never as instances of this type.
     */
    public static class FollowupCertBean {
        /**
         * 跟进凭证
         */
        private String name;
        private String value;
        /**
         * 跟进凭证id
         */
        private String certId;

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

        public String getCertId() {
            return certId;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }
    }
}
