/*
 * Holds the string and int constants that the business-opportunity filters use, grouped into
 * nested objects. FilterKey supplies the keys of the ScreenBean entries. TrackState,
 * HireContractStatus and the grade codes supply their values, which the manager joins with commas.
 * IndexName and TimeType are compared with ==, or matched in when branches, against the builder's
 * indexName and timeType strings. DateType and YcTimeType are ints that only choose date ranges
 * inside the manager.
 */
package com.gallera.housekeeperhire.busopp.followupbusopp

//商机跟进的过滤常量
class BusOppFilterConstant {

    /**
     * 过滤的类型
     */
    object FilterKey {

        /**
         * The value is either a comma-separated list of TrackState codes or the empty string.
         */
        const val KEY_TRACK_STATE = "trackState"// 跟进状态

        /**
         * The value is one code from "10" to "40", or the list "10,20,30".
         */
        const val KEY_KEEPER_GRADE = "keeperGrade"//等级

        const val KEY_LAST_MODIFY_START_DATE = "lastModifyStartDate"//最后一次修改时间

        const val KEY_LAST_MODIFY_END_DATE = "lastModifyEndDate"//最后一次修改时间

        const val KEY_CHECK_ORDER_STATUS = "checkOrderStatus"//验证订单状态

        /**
         * This pair is filled from the builder's start and end times.
         */
        const val KEY_CREATE_TIME_START = "createTimeStart"//商机创建时间开始时间
        const val KEY_CREATE_TIME_END = "createTimeEnd"//商机创建时间结束时间

        const val KEY_SIGN_TIME_START = "signTimeStart"//签约开始时间
        const val KEY_SIGN_TIME_END = "signTimeEnd"//签约结束时间

        const val KEY_INTERVIEW_STATUS = "interviewStatus"//面试状态（0,未面试，1已面试，2重约已面试）

        const val KEY_TIPS_MARK = "tipsMark"//提示标签（0.待生产跟进，1.优选复合，2.优选保洁，3.复合跟进）

        /**
         * The manager sends the five statuses named here, joined with commas in this order.
         */
        const val KEY_HIRE_CONTRACT_STATUS = "hireContractStatus"//合同状态(已签约:yqy+履约中:lyz+下户预定:ydq+结约中:jyz+已解约:yjy)

        const val KEY_SAMPLE_ROOM_TIME_START = "sampleRoomTimeStart"//样板间预约开始时间

        const val KEY_SAMPLE_ROOM_TIME_END = "sampleRoomTimeEnd"//样板间预约结束时间

        const val KEY_APPLY_CANCEL_STATUS = "applyCancelStatus"//申请退订状态(ysq:已申请,wsq:未申请)

        const val KEY_SURVEY_TIME_START = "surveyTimeStart"//最后回访开始时间

        const val KEY_SURVEY_TIME_END = "surveyTimeEnd"//最后回访结束时间

        const val KEY_SURVEY_ORDER_TIME_START = "surveyOrderTimeStart"//最近预约时间开始时间

        const val KEY_SURVEY_ORDER_TIME_END = "surveyOrderTimeEnd"//最近预约时间结束时间

        /**
         * The predicted-sign pair takes either DateUtil ranges or the builder's times, depending
         * on the indicator.
         */
        const val KEY_PREDICT_SIGN_START_TIME = "predictSignStartTime"//预测开始时间

        const val KEY_PREDICT_SIGN_END_TIME = "predictSignEndTime"//预测结束时间

        const val KEY_PROFIT_GRADE = "profitGrade"//利润分层

    }

    /**
     * 跟进状态
     */
    object TrackState {

        /**
         * An empty value means no state restriction. The manager writes "" directly rather than
         * using this constant.
         */
        const val STATE_ALL = ""//全部

        const val STATE_DGJ = "0" //待跟进

        /**
         * "6" goes last in the manager's list even though it is numerically lower than 7 to 10.
         */
        const val STATE_CS = "6"

        const val STATE_DYYLF = "7"//待邀约量房

        const val STATE_DLF = "8"//待量房

        const val STATE_DBJ = "9" //待报价

        const val STATE_DQY = "10" //待签约

        /**
         * Neither "4" nor "11" is in the six-state list the manager builds.
         */
        const val STATE_QYWC = "4"

        const val STATE_QYZ = "11" //签约中

        const val STATE_HX = "5" //换线

    }

    /**
     * 等级
     */
    object ProfitGrade {

        /**
         * getGradleParam returns these same strings as literals, so changing a value here does not
         * change what the manager sends.
         */
        const val GRADE_A = "10" //A级别

        const val GRADE_B = "20"//B级别

        const val GRADE_C = "30" //C级别

        const val GRADE_D = "40" //D级别

        const val GRADE_OTHER = "0" //其他

    }

    /**
     * 提示标签：0.待生产跟进，1.优选复合，2.优选保洁，3.复合跟进
     */
    object TipsMark {

        const val TYPE_DSCGJ = "0"

        const val TYPE_YXFH = "1"

        const val TYPE_YXBH = "2"

        const val TYPE_FHGJ = "3"

    }

    /**
     * 面试状态（0,未面试，1已面试，2重约已面试）
     */
    object InterviewStatus {

        const val STATUS_WMF = "0" //未面试

        const val STATUS_YMF = "1"//已面试

        const val STATUS_ZJYMF = "2" //重约已面试

    }

    /**
     * 验证订单状态：1.待预审，2.待邀约视频面试，3.邀约视频面试已拒绝，4.视频面试已通过，5.再跟踪
     */
    object OrderStatus {
        const val STATUS_DYS = "1" //待预审

        const val STATUS_DYZQR = "2"//待邀视频

        const val STATUS_YZBH = "3" //已邀约视频且被拒绝

        const val STATUS_YZYSTG = "4" //视频通过

        const val STATUS_ZGZ = "5" //再跟踪
    }

    /**
     * 合同状态：未签约:wqy ,已签约:yqy ,履约中:lyz ,下户预定:ydq ,结约中:jyz,已解约:yjy ,待提交:dtj ,已作废:yzf
     */
    object HireContractStatus {

        /**
         * Of these eight statuses the manager sends only five; wqy, dtj and yzf are left out.
         */
        const val STATUS_WQY = "wqy" //未签约

        const val STATUS_YQY = "yqy"//已签约

        const val STATUS_LYZ = "lyz" //履约中

        const val STATUS_YDQ = "ydq" //下户预定

        const val STATUS_JYZ = "jyz" //结约中

        const val STATUS_YJY = "yjy" //已解约

        const val STATUS_DTJ = "dtj" //待提交

        const val STATUS_YZF = "yzf" //已作废

    }

    /**
     * 申请退订状态(ysq:已申请,wsq:未申请)
     */
    object ApplyCancelStatus {

        const val STATUS_YSQ = "ysq" //已申请

        const val STATUS_WSQ = "wsq"//未申请

    }

    /**
     * 时间类型
     */
    object TimeType {
        /**
         * next_month has no branch in initDate, so it falls back to the builder's explicit times.
         */
        const val TYPE_CURRENT_MONTH = "this_month" //本月

        const val TYPE_CURRENT_WEEK = "this_week"//本周

        const val TYPE_LAST_WEEK = "last_week" //上周

        const val TYPE_LAST_MONTH = "last_month" //上月

        const val TYPE_NEXT_MONTH = "next_month" //下月

        const val TYPE_NEXT_WEEK = "next_week" //下周

    }

    /**
     * 指标名称
     */
    object IndexName {

        /**
         * These must equal the caller's indexName exactly. The manager matches them by string
         * equality in its when branches, so any change in escaping or characters makes an
         * indicator match no branch.
         */
        const val NAME_YCBZCJ = "\u9884\u6d4b\u672c\u5468\u6210\u4ea4"

        const val NAME_ZYMBDC = "\u589e\u76ca\u76ee\u6807\u8fbe\u6210"

        const val NAME_YCMRCJ = "\u9884\u6d4b\u660e\u65e5\u6210\u4ea4"

        const val NAME_ZYDC = "\u589e\u76ca\u8fbe\u6210"

        const val NAME_YCJRCJ = "\u9884\u6d4b\u4eca\u65e5\u6210\u4ea4"

        const val NAME_YCCJSJYG = "\u9884\u6d4b\u6210\u4ea4\u65f6\u95f4\u5df2\u8fc7"

        const val NAME_SJDC = "\u5b9e\u9645\u8fbe\u6210"

        const val NAME_SJL = "\u5546\u673a\u91cf"

        const val NAME_ZYC = "\u603b\u9884\u6d4b"

        const val NAME_ZYCCJ = "\u603b\u9884\u6d4b\u6210\u4ea4"

        const val NAME_YCCJCSJL = "\u9884\u6d4b\u6210\u4ea4C\u5546\u673a\u91cf"

        const val NAME_YCCJBSJL = "\u9884\u6d4b\u6210\u4ea4B\u5546\u673a\u91cf"

        const val NAME_YCCJASJL = "\u9884\u6d4b\u6210\u4ea4A\u5546\u673a\u91cf"

        const val NAME_YCCJ = "\u9884\u6d4b\u6210\u4ea4"

        const val NAME_SYSJYCCJ = "\u5269\u4f59\u65f6\u95f4\u9884\u6d4b\u6210\u4ea4"

    }

    /**
     * 日期类型常量
     */
    object DateType {

        /**
         * These three values are never sent as filter values. They only choose between DateUtil
         * ranges in initDate.
         */
        const val TYPE_NORMAL = 0 //正常日期

        const val TYPE_SPECIAL = 1 //特殊日期类型

        const val TYPE_REMAINING = 2 //剩余时间的日期类型
    }

    /**
     * 预测时间类型：昨天，今天，明天，本周
     */
    object YcTimeType {

        /**
         * initYcTimeFilter matches the literals -1, 0, 1 and 2, not these names, so changing a
         * value here breaks that mapping.
         */
        const val TYPE_YESTERDAY = -1 //昨天

        const val TYPE_TODAY = 0 //今日

        const val TYPE_TOMORROW = 1 //明天

        const val TYPE_WEEK = 2 //本周
    }

    /**
     * 组类型
     */
    object GroupType {

        /**
         * Holds the only group type defined here, "city".
         */
        const val TYPE_CITY = "city" //城市组

    }
}
