/*
 * Holds performance figures in one data object. It has a single PerformList with rates and counts,
 * and a list of SourceList entries giving a count per channel.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class PerformInfo extends BaseJson {

    public Data data;

    public class Data {
        /**
         * A single object despite its name. Its rate fields are strings while its counts are
         * Integer, so a missing count is null and must be checked before unboxing.
         */
        public PerformList performList;
        public List<SourceList> sourceList;
    }

    /**
     * 关联性能
     */
    public class PerformList {
        /**
         * 首次未及时进入比
         */
        public String firstInTimeRate;
        /**
         * 无线索首次跟进占比
         */
        public String clewValidFollowRate;
        /**
         * 未及时首次占比
         */
        public String needToFirstRate;
        /**
         * 调整总数
         */
        public Integer addNum;
        /**
         * 未及时首次跟进推看设（个）
         */
        public String firstToSurveyRate;
        /**
         * 未及时首次跟进推新增占比
         */
        public String addToSurveyRate;
        /**
         * 跟进总数
         */
        public Integer trackNum;
        /**
         * 储客人数
         */
        public Integer signNum;
        /**
         * 状态停留超5天数（天）
         */
        public Integer timeOutNum;
        /**
         * 签约占比
         */
        public String signRate;
        /**
         * 撤销总数
         */
        public Integer cancelNum;
        /**
         * 看设到签约占比
         */
        public String surveyToSign;
        /**
         * 销捡总数
         */
        public Integer surveyNum;
    }

    /**
     * sourceNum is an Integer, so assigning it to an int throws a NullPointerException when it is
     * null.
     */
    public class SourceList {
        /**
         * 渠道排序号
         */
        public String sourceCode;
        /**
         * 渠道名称
         */
        public String sourceName;
        /**
         * 跟进总数
         */
        public Integer sourceNum;
    }
}
