/*
 * Holds a department's code and name with a list of per-team counts by work-order state.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class WorkOrderManagerBean extends BaseJson {


    /**
     * deptCode : ZOZB02
     * deptName : 维修三组
     * teamStatistic : [{"pending":"0","escalate":"0","inProcess":"0","finish":"0","complain":"0","deptCode":"ZOZM02","deptName":"维修三组3"}]
     */

    public String deptCode;
    public String deptName;
    /**
     * Null until set; check before iterating.
     */
    public List<TeamStatisticBean> teamStatistic;


    /**
     * Static nested class, so it can be created without a WorkOrderManagerBean instance.
     */
    public static class TeamStatisticBean {
        /**
         * pending : 0
         * escalate : 0
         * inProcess : 0
         * finish : 0
         * complain : 0
         * deptCode : ZOZM02
         * deptName : 维修三组3
         */

        public String pending;
        public String escalate;
        public String inProcess;
        public String finish;
        public String complain;
        public String deptCode;
        public String deptName;
        /**
         * Not in the sample above; like the other counts it is a string.
         */
        public String twoHourComplain;

    }
}
