package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * Plain holder; its string fields are nullable with no default.
 */
public class SecondClassifyBean {

    public String classificationName;
    public String logicCode;
    public String id;
    public String remark;

    /** The answer of the second/third reason-category lists: success flag, message and the categories. */
    public boolean success;
    public String message;
    public List<DataBean> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A reason category: code, name, description and tab type. */
    public static class DataBean {
        public String refundReasonCode;
        public String refundReasonName;
        public String tabDescription;
        public String tabType;

        public String getRefundReasonCode() {
            return refundReasonCode;
        }

        public String getRefundReasonName() {
            return refundReasonName;
        }

        public String getTabDescription() {
            return tabDescription;
        }

        public String getTabType() {
            return tabType;
        }
    }
}
