/*
 * Groups one MOT detail block with a list of per-question statistics, each giving a question name,
 * a rate string and a question code.
 */
package com.gallera.service.bean;

import java.util.List;

/**
 * mot，多个按钮的统计
 */

public class MotStatisticalListBean {
    /**
     * MOT详情
     */
    public MotDetailVo motDetailVo;
    /**
     * 多个按钮的统计
     */
    public List<QuestionVos> questionVos;

    /**
     * This is an inner, non-static class, so each instance belongs to an enclosing
     * MotStatisticalListBean instance; QuestionVos works the same way.
     */
    public class MotDetailVo {
        /**
         * 月份
         */
        public String month;
        /**
         * 详情
         */
        public String motDetail;
        /**
         * 描述
         */
        public String description;
    }
    public class QuestionVos {
        /**
         * 标题
         */
        public String questionName;
        /**
         * 次数比率
         */
        public String rate;
        /**
         * 编码
         */
        public String questionCode;
    }
}
