package com.zaldevex.android.manager.bean;

import java.util.List;

public class TrackRetroActionBean {
    public List<ProcessResults> processResults;
    public LowEvaluateCallback lowEvaluateCallback;
    /**
     * Each entry pairs a cid with a statusName.
     */
    public  List<CallbackStatusEntity> lowEvaluateCallbackStatusEntity;

    /**
     * Inner classes are non-static, so each instance needs an enclosing TrackRetroActionBean.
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
}
