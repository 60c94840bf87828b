/*
 * Carries two shapes of low-evaluation follow-up data: process results, callback details and
 * status entities in the inner classes, and the success, message and DataBean answer with its
 * nested customer, result and reason types.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class TrackRetroActionBean {
    /**
     * Each list may be null when nothing fills it; check before iterating.
     */
    public List<ProcessResults> processResults;
    public LowEvaluateCallback lowEvaluateCallback;
    public  List<CallbackStatusEntity> lowEvaluateCallbackStatusEntity;

    /**
     * Non-static inner class, so creating one directly needs an enclosing TrackRetroActionBean
     * instance; the same holds for the next two classes.
     */
    public  class ProcessResults{
        public String logicCode;
        public String classificationName;
    }

    public  class LowEvaluateCallback{
        public String logicCode;
        public String evaluateSceneCode;
        public String evaluatePersonPhone;
        public String evaluatePersonName;
    }
    public  class CallbackStatusEntity{
        public String cid;
        public String statusName;
    }

    /**
     * The low-evaluation follow-up answer: success flag, message and data (customer, evaluation
     * codes, return-visit results, reason categories).
     */
    public boolean success;
    public String message;
    /**
     * Null when the answer has no data, so callers of getData must check it.
     */
    public DataBean data;

    /**
     * Returns the primitive flag, which is false when never set.
     */
    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested class, so it and its own nested classes can be created without an outer
     * instance.
     */
    public static class DataBean {
        public CustomerInfoBean customerInfo;
        public String evaluateSceneCode;
        public String evaluateRecordCode;
        /**
         * Each element pairs a code with a display name; the list may be null.
         */
        public List<CallBackResultConfigBean> callBackResultConfig;
        /**
         * Reason categories in the order held; no sorting or filtering happens here.
         */
        public List<TrackReasonClassifyListBean> trackReasonClassifyList;

        public CustomerInfoBean getCustomerInfo() {
            return customerInfo;
        }

        public String getEvaluateSceneCode() {
            return evaluateSceneCode;
        }

        public String getEvaluateRecordCode() {
            return evaluateRecordCode;
        }

        public List<CallBackResultConfigBean> getCallBackResultConfig() {
            return callBackResultConfig;
        }

        public List<TrackReasonClassifyListBean> getTrackReasonClassifyList() {
            return trackReasonClassifyList;
        }

        /**
         * Customer name and phone as strings; both null when not set.
         */
        public static class CustomerInfoBean {
            public String customerName;
            public String customerPhone;

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }
        }

        /** A return-visit result that can be chosen: its code and name. */
        public static class CallBackResultConfigBean {
            public String code;
            public String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        /** A top-level reason category: its code and name. */
        public static class TrackReasonClassifyListBean {
            public String trackReasonClassifyCode;
            public String trackReasonClassifyName;

            public String getTrackReasonClassifyCode() {
                return trackReasonClassifyCode;
            }

            public String getTrackReasonClassifyName() {
                return trackReasonClassifyName;
            }
        }
    }
}
