/*
 * Models one page of renewal records: dataCount, a paging flag and dataList. Each DataListBean
 * holds mostly display strings, two ints, Button entries and mark texts; a Button pairs a code
 * with a name, and ButtonCode holds the two code values the sample shows.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class OwnerRenewalListBean {

    /**
     * dataCount : 10
     * nextPageFlag : 0 无下一页数据  1 有下一页数据
     * dataList : []
     */

    public int dataCount;
    public int nextPageFlag;
    /**
     * Null when the key is absent, so check before iterating.
     */
    public List<DataListBean> dataList;

    public static class DataListBean {
        /**
         * buttonList : [{"code":"biz_list_input_follow","name":"录入跟进"},{"code":"biz_list_modify_grade","name":"修改等级"}]
         * renewBusOppAddress : 保时洁
         * renewBusOppNum : BRO203123213423
         * renewBusOppStatus : 挽回成功
         * customerIntent : 退租
         * houseInfo : 4室2厅
         * managedMode : 全部托管到期
         * productName : 大管家
         * estimateDate : 2023-05-30至2023-06-20
         * area : 2种户型 暂不选择 0间
         * nextOverTime : 2023-04-18 08:16:58
         */

        public String area;
        public String houseInfo;
        public String customerPhone;
        /**
         * The sample holds a range, two dates joined in one string, so it cannot be parsed as a
         * single date.
         */
        public String estimateDate;
        public String customerName;
        public String nextOverTime;
        /**
         * 修改时间标签说明
         */
        public String timeLevelDes;
        /**
         * 下次过期时间描述
         */
        public String nextOverTimeDesc;
        public String customerIntent;
        public String productName;
        public String latestFollow;
        public String renewBusOppStatus;
        public String renewBusOppNum;
        /**
         * 估价距今天数
         */
        public String estimateDateDays;
        public String renewBusOppAddress;
        public String managedMode;
        public String agentEndDate;
        /**
         * agentEndDays and topFlag are ints and read 0 when absent, unlike the strings around
         * them.
         */
        public int agentEndDays;
        public int topFlag;
        public String hireCode;
        public String hireName;
        public String surveyQuoteTip;
        public String ifollowType;

        /**
         * buttonList : [{"code":"biz_list_input_follow","name":"录入跟进"},{"code":"biz_list_modify_grade","name":"修改等级"}]
         */

        public List<Button> buttonList;
        /**
         * markList : ["转化给其他管家（当前保留8）","待拜访"]
         */

        public List<String> markList;
    }

    /**
     * code : biz_list_input_follow
     * name : 录入跟进
     * buttonList : [{"code":"biz_list_input_follow","name":"录入跟进"},{"code":"biz_list_modify_grade","name":"修改等级"}]
     */
    public static class Button {
        /**
         * code takes values such as those in ButtonCode; name is the label paired with it.
         */
        public String code;
        public String name;
    }

    /**
     * Interface fields are implicitly public static final; compare as
     * INPUT_FOLLOW.equals(button.code) so a null code gives false.
     */
    public interface ButtonCode {

        String MODIFY_GRADE = "biz_list_modify_grade";
        String INPUT_FOLLOW = "biz_list_input_follow";
    }
}
