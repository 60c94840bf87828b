/*
 * Holds report summaries: total is the count field, and appReportRespVos holds the entries of this
 * response. Each entry carries a report number, a case type, a node, the accident time and house
 * data.
 */
package com.gallera.workorder.bean;

import java.util.List;

/**
 *
 * @desc:报案列表
 */

public class ReportListBean {


    /**
     * 	总条数
     */
    public int total;
    public List<AppReportRespVos> appReportRespVos;

    public class AppReportRespVos {
        /**
         * nodeStatus is kept as a String code next to the readable nodeName.
         */
        public String nodeStatus;
        /**
         * caseTypeName : 被盗事故
         * nodeName : 填写报案信息
         * accidentTime : 2018-10-09 14:41:09
         * houseAddress :
         * houseNo : CXTY3WS00014801
         */

        /**
         * 案件类型
         */
        public String caseTypeName;
        /***
         * 流程状态
         */
        public String nodeName;
        /**
         * 事故发生时间
         */
        public String accidentTime;
        /**
         * 房屋地址
         */
        public String houseAddress;
        /**
         * 房屋编号
         */
        public String houseNo;
        /**
         * 报案号
         */
        public String reportNo;
    }
}
