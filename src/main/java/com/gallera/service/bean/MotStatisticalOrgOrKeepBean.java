/*
 * Carries a titled table: tableVos gives the header columns, and each row names an organization or
 * steward by code and name and holds a list of rate strings.
 */
package com.gallera.service.bean;

import java.util.List;

/**
 * mot统计列表Bean
 */

public class MotStatisticalOrgOrKeepBean {
    /**
     * 表格头
     */
    public List<MotTableVosBean> tableVos;
    /**
     * 标题
     */
    public String title;
    /**
     *列表数据
     */
    public List<OrgOrKeepVos> orgOrKeepVos;

    public class OrgOrKeepVos{
        /**
         * 管家编码或组织编码
         */
        public String orgCode;
        /**
         * 管家名称或组织名称
         */
        public String orgName;
        /**
         * 比率列表
         */
        public List<String> rate;
    }
}
