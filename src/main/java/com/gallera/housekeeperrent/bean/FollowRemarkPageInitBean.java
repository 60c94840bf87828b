package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * What the follow-up remark page opens with: the requirement, follow-up type and proof, the dates (each with its allowed range), the customer levels, the remark and which parts may change.
 */
public class FollowRemarkPageInitBean {
    private String customerReqirement;
    private NameValueBean followupType;
    private String remarkModifyDeadline;
    private Boolean validFollowup;
    private List<FollowupCertBean> followupCert;
    private DateBean checkInDate;
    private String checkInDateStr;
    private boolean canModifyCheckInDate;
    private DateBean nextFollowupTime;
    private String nextFollowupTimeStr;
    private DateBean followupTime;
    private String followupTimeStr;
    private String followupTimeOnline;
    private boolean canModifyFollowupTime;
    private List<CustomerLevelBean> customerLevel;
    private String remark;

    public String getCustomerReqirement() {
        return customerReqirement;
    }

    public void setCustomerReqirement(String customerReqirement) {
        this.customerReqirement = customerReqirement;
    }

    public NameValueBean getFollowupType() {
        return followupType;
    }

    public void setFollowupType(NameValueBean followupType) {
        this.followupType = followupType;
    }

    public String getRemarkModifyDeadline() {
        return remarkModifyDeadline;
    }

    public void setRemarkModifyDeadline(String remarkModifyDeadline) {
        this.remarkModifyDeadline = remarkModifyDeadline;
    }

    public Boolean isValidFollowup() {
        return validFollowup;
    }

    public void setValidFollowup(Boolean validFollowup) {
        this.validFollowup = validFollowup;
    }

    public List<FollowupCertBean> getFollowupCert() {
        return followupCert;
    }

    public void setFollowupCert(List<FollowupCertBean> followupCert) {
        this.followupCert = followupCert;
    }

    public DateBean getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(DateBean checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckInDateStr() {
        return checkInDateStr;
    }

    public void setCheckInDateStr(String checkInDateStr) {
        this.checkInDateStr = checkInDateStr;
    }

    public boolean isCanModifyCheckInDate() {
        return canModifyCheckInDate;
    }

    public void setCanModifyCheckInDate(boolean canModifyCheckInDate) {
        this.canModifyCheckInDate = canModifyCheckInDate;
    }

    public DateBean getNextFollowupTime() {
        return nextFollowupTime;
    }

    public void setNextFollowupTime(DateBean nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public String getNextFollowupTimeStr() {
        return nextFollowupTimeStr;
    }

    public void setNextFollowupTimeStr(String nextFollowupTimeStr) {
        this.nextFollowupTimeStr = nextFollowupTimeStr;
    }

    public DateBean getFollowupTime() {
        return followupTime;
    }

    public void setFollowupTime(DateBean followupTime) {
        this.followupTime = followupTime;
    }

    public String getFollowupTimeStr() {
        return followupTimeStr;
    }

    public void setFollowupTimeStr(String followupTimeStr) {
        this.followupTimeStr = followupTimeStr;
    }

    public String getFollowupTimeOnline() {
        return followupTimeOnline;
    }

    public void setFollowupTimeOnline(String followupTimeOnline) {
        this.followupTimeOnline = followupTimeOnline;
    }

    public boolean isCanModifyFollowupTime() {
        return canModifyFollowupTime;
    }

    public void setCanModifyFollowupTime(boolean canModifyFollowupTime) {
        this.canModifyFollowupTime = canModifyFollowupTime;
    }

    public List<CustomerLevelBean> getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(List<CustomerLevelBean> customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
     * A follow-up proof: its kind and id.
     */
    public static class FollowupCertBean {
        private String value;
        private String certId;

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

    /**
     * A date as shown, and the allowed range as two DateRemarkBeans (first and last, in epoch seconds).
     */
    public static class DateBean {
        private String dateValue;
        private List<DateRemarkBean> dateRemark;

        public String getDateValue() {
            return dateValue;
        }

        public void setDateValue(String dateValue) {
            this.dateValue = dateValue;
        }

        public List<DateRemarkBean> getDateRemark() {
            return dateRemark;
        }

        public void setDateRemark(List<DateRemarkBean> dateRemark) {
            this.dateRemark = dateRemark;
        }
    }

    /**
     * One bound of a date range, in epoch seconds.
     */
    public static class DateRemarkBean {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One customer level to pick: its code, its text and whether it is picked.
     */
    public static class CustomerLevelBean {
        private String value;
        private String remark;
        private boolean selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
