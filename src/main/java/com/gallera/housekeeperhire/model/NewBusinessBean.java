/*
 * Holds one page of business-opportunity list data: a total count, a target page title, a
 * next-page flag and the rows. Each DataListBean row treats its business-opportunity number as its
 * identity for equals and hashCode, so list and set operations match rows by that number alone.
 * Each row also keeps a countdown: setRemainTime stores the remaining time and, from the current
 * clock, an absolute end time.
 */
package com.gallera.housekeeperhire.model;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class NewBusinessBean {
    public int dataCount;
    public String jumpPageTitle;//跳转页面名称
    public List<DataListBean> dataList;
    public int nextPageFlag;

    /**
     * Most fields are public, so they can be filled directly by reflection or by callers.
     * timerEndTime is private and changes only through its setter or through setRemainTime.
     */
    public static class DataListBean {
        public String isWorkOn;//是否在职
        private long timerEndTime;
        /**
         * Writing this public field directly leaves timerEndTime unchanged; only setRemainTime
         * keeps the two values in step.
         */
        public long remainTime;
        public String keeperName;
        public String keeperPhone;
        public int keeperId;
        public String keeperOrgDesc;
        public String organizationAndKeeper;

        public String address;
        public String hireContractCode;
        public String nextFollowTime;
        public int canRevive;//可以恢复
        public long houseId;
        public String ownerPhone;
        public String timeoutReason;
        public String busOppPriorityName;
        public String ownerName;
        public List<Button> buttonList;
        public String latestFollow;
        public String busOppNum;
        public String busValidTime;
        public String predictSignTime;
        public Long busOppId;
        public int state;

        public int isOutTime;//超时标识
        public int canDel;//可以删除
        public String ownerState;
        public String createTime;
        public String houseNum;
        public int hasSurveyPic;

        public String vaildTime;
        public List<String> markList;
        public List<String> bottomMarkList;
        public String remark;
        public int isKey;
        public String sourceName;
        public String predictSignRateStr;
        public List<String> tipsMarkList;
        public int isNew;
        public String completionRate; // 完成度

        // 以商机编号判断是否为同一条
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            DataListBean that = (DataListBean) o;
            return TextUtils.equals(this.busOppNum, that.busOppNum);
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing busOppNum alone. Objects.hash accepts a null number, so
            // rows without a number all share one hash value.
            return Objects.hash(busOppNum);
        }

        public long getTimerEndTime() {
            return timerEndTime;
        }

        public void setTimerEndTime(long timerEndTime) {
            this.timerEndTime = timerEndTime;
        }

        public long getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(long remainTime) {
            // End time is the current clock plus the remaining time, so remainTime must be in
            // milliseconds for the result to mean anything; for example 60000 set at clock 1000000
            // gives timerEndTime 1060000.
            setTimerEndTime(remainTime + System.currentTimeMillis());
            this.remainTime = remainTime;
        }
    }

    public static class Button {

        /**
         * Code values that a Button's code string can be compared against.
         */
        public static final String CODE_INPUT_FOLLOW = "input_follow";
        public static final String CODE_FIRST_FOLLOW = "first_follow";
        public static final String CODE_MODIFY_GRADE = "modify_grade";

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
