/*
 * Holds one follow-up record as a mutable bean: identifying strings, an operation type and time,
 * one ContentListBean with the record's details and one ParamBean with an order code. Every field
 * starts null and is filled through its setter. The class also declares string constants for
 * operation types, each with the same text as its name.
 */
package com.zaldevex.bean;

public class ReNewCustomerFollow {

    /**
     * Text key, stored as given with no format check.
     */
    private String businessKey;

    /**
     * Text id, null until set.
     */
    private String cid;

    /**
     * The getter sits above its field; Java allows a member to be used before the line that
     * declares it.
     */
    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    //操作类型
    private String operateType;

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Text id, not converted to a number.
     */
    private String empId;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    //标题
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //操作时间
    private String operateTime;

    /**
     * Time is kept as text, so ordering records by time needs parsing elsewhere.
     */
    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * Despite its name, this holds one ContentListBean, not a list.
     */
    private ContentListBean contentList;

    public ContentListBean getContentList() {
        return contentList;
    }

    public void setContentList(ContentListBean contentList) {
        this.contentList = contentList;
    }

    /**
     * Single ParamBean; null until set.
     */
    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Text-only detail fields for a record; which of them are filled is not enforced here.
     */
    public static class ContentListBean {
        //跟进记录类型
        private String followupRecordType;

        public String getFollowupRecordType() {
            return followupRecordType;
        }

        public void setFollowupRecordType(String followupRecordType) {
            this.followupRecordType = followupRecordType;
        }


        //跟进记录类型描述
        private String followupRecordTypeDesc;

        public String getFollowupRecordTypeDesc() {
            return followupRecordTypeDesc;
        }

        public void setFollowupRecordTypeDesc(String followupRecordTypeDesc) {
            this.followupRecordTypeDesc = followupRecordTypeDesc;
        }


        //通话录音url
        private String callRecordUrl;

        /**
         * Call and sound recording URLs are separate text fields, neither validated.
         */
        public String getCallRecordUrl() {
            return callRecordUrl;
        }

        public void setCallRecordUrl(String callRecordUrl) {
            this.callRecordUrl = callRecordUrl;
        }

        //语音录音url
        private String soundRecordUrl;

        public String getSoundRecordUrl() {
            return soundRecordUrl;
        }

        public void setSoundRecordUrl(String soundRecordUrl) {
            this.soundRecordUrl = soundRecordUrl;
        }

        //管家备注

        private String keeperDesc;

        public String getKeeperDesc() {
            return keeperDesc;
        }

        public void setKeeperDesc(String keeperDesc) {
            this.keeperDesc = keeperDesc;
        }


        //跟进备注
        private String followupRemark;

        public String getFollowupRemark() {
            return followupRemark;
        }

        public void setFollowupRemark(String followupRemark) {
            this.followupRemark = followupRemark;
        }


        //续约管家
        private String renewKeeper;

        public String getRenewKeeper() {
            return renewKeeper;
        }

        public void setRenewKeeper(String renewKeeper) {
            this.renewKeeper = renewKeeper;
        }

        //咨询管家
        private String advisoryKeeper;

        public String getAdvisoryKeeper() {
            return advisoryKeeper;
        }

        public void setAdvisoryKeeper(String advisoryKeeper) {
            this.advisoryKeeper = advisoryKeeper;
        }

        //去电结果
        private String callResult;

        public String getCallResult() {
            return callResult;
        }

        public void setCallResult(String callResult) {
            this.callResult = callResult;
        }

        //评论
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }


        //个人跟进评价
        private String followResult;

        public String getFollowResult() {
            return followResult;
        }

        public void setFollowResult(String followResult) {
            this.followResult = followResult;
        }
        //推送时间
        private String pushTime;

        /**
         * Push and expiry times are text; this class does not compare them.
         */
        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }
        //过期时间
        private String expiresTime;

        public String getExpiresTime() {
            return expiresTime;
        }

        public void setExpiresTime(String expiresTime) {
            this.expiresTime = expiresTime;
        }



        //咨询日期
        private String advisoryDate;

        public String getAdvisoryDate() {
            return advisoryDate;
        }

        public void setAdvisoryDate(String advisoryDate) {
            this.advisoryDate = advisoryDate;
        }
    }

    /**
     * Holds only a follow-up order code as text.
     */
    public static class ParamBean {
        //跟进单号
        private String followupOrderCode;

        public String getFollowupOrderCode() {
            return followupOrderCode;
        }

        public void setFollowupOrderCode(String followupOrderCode) {
            this.followupOrderCode = followupOrderCode;
        }
    }

    //新增
    public static final String CUSTOMER_ADD = "CUSTOMER_ADD";
    //回访-语音
    public static final String FOLLOWUP_FIRST = "FOLLOWUP_FIRST";
    //回访-音频
    public static final String FOLLOWUP  = "FOLLOWUP";
    /**
     * Each constant's text equals its own name, as with CUSTOMER_ADD = "CUSTOMER_ADD"; as
     * compile-time constants they are inlined into code that uses them.
     */
    public static final String FOLLOWUP_LAST = "FOLLOWUP_LAST";
    //开启续约
    public static final String RENEW_START = "RENEW_START";
    //续约推送
    public static final String PUSH_RENEW_NOTICE = "PUSH_RENEW_NOTICE";

    //即将过期续约推送
    public static final String PUSH_RENEW_NOTICE_EXPIRES = "PUSH_RENEW_NOTICE_EXPIRES";
    //开始退租
    public static final String RENTBACK_START = "RENTBACK_START";
    //客户联系
    public static final String CUSTOMER_CONTACT = "CUSTOMER_CONTACT";
    //客户咨询
    public static final String CUSTOMER_ADVISORY = "CUSTOMER_ADVISORY";
}
