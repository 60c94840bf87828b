/*
 * Wraps a list of work-order summaries under data, each an inner TechnialListData row.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class TechnialListean extends BaseJson {
    public ArrayList<TechnialListData> data ;

    public class TechnialListData{
        /**
         * Defaults to an empty string rather than null, so it can be shown without a null check.
         */
        public String lastFeedbacker="";
        public String projectId;
        public String workOrderStatus;
        public String finishTime;
        public String lastFeedback;
        /**
         * Boxed Long, as is lastFeedbackTime: either may be null, and unboxing a null throws
         * NullPointerException.
         */
        public Long timeLeft;
        public String workOrderNum;
        public String customerName;
        public String handleMan;
        public String consultTypeOne;
        public String consultTypeTwo;
        public String consultTypeThree;
        public Long lastFeedbackTime;
        public long requestTime;  //请求时间 创建时间
    }
}
