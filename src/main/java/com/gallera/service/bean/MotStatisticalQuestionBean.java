/*
 * Holds a per-question table: tableVos gives the header columns, and each row gives an
 * organization or steward with satisfied, neutral and unsatisfied counts plus a satisfaction rate.
 */
package com.gallera.service.bean;

import java.util.List;

/**
 * 按问题统计的列表
 */

public class MotStatisticalQuestionBean {
    /**
     * 表格头
     */
    public List<MotTableVosBean> tableVos;
    /**
     *列表数据
     */
    public List<OrgOrKeepVos> questionOrgOrKeepVos;

    /**
     * This type is separate from the same-named inner class in MotStatisticalOrgOrKeepBean. Each
     * count and the rate come both as an int and as a separate String, and nothing keeps the two
     * in step.
     */
    public class OrgOrKeepVos{
        /**
         * orgCode：组织编码或者管家编码
         */
        public String orgCode;
        /**
         * orgName：组织名称或者管家名称
         */
        public String orgName;
        /**
         * 满意次数
         */
        public int yesCount;
        /**
         * 满意次数String
         */
        public String yesCountStr;
        /**
         * 一般次数
         */
        public int neutralityCount;
        /**
         * 一般次数String
         */
        public String neutralityCountStr;
        /**
         * 不满意的次数
         */
        public int noCount;
        /**
         * 不满意的次数String
         */
        public String noCountStr;
        /**
         * 满意率
         */
        public int rate;
        /**
         * 满意率String
         */
        public String rateStr;
    }
}
