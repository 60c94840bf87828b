/*
 * Describes one work order in detail under data, with its pictures, follow-up entries and feedback
 * entries held as lists of the inner FollowUp and FeedBack classes.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class TechnicalDetailBean extends BaseJson {
    public TechnicalDetailData data;

    public class TechnicalDetailData {
        public String projectId;
        public String workOrderNum;
        public String customerName;
        public String customerTel;
        public String address;
        public String contract;
        public String description;
        public String consultTypeOne;
        public String consultTypeTwo;
        public String consultTypeThree;
        public String inventoryCode;
        public String status;
        public ArrayList<String> picList;
        /**
         * Primitive long, so it reads 0 when never set, unlike the boxed time fields in FollowUp
         * and FeedBack.
         */
        public long timeLeft;
        public String handleMan;
        public ArrayList<FollowUp> followUp;
        public ArrayList<FeedBack> feedback;
    }

    public class FollowUp {
        public String followUper;
        /**
         * Boxed Long that can be null; unboxing a null throws.
         */
        public Long followUpTime;
        public String content;
    }

    public class FeedBack {
        public String feedbacker;
        public Long feedbackTime;
        public String content;
        public ArrayList<String> picList;
    }
}
