/*
 * Lists per-employee work-order statistics; each EmpStatisticBean holds counts by state as
 * strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class WorkOrderKeeperBean extends BaseJson {
    public List<EmpStatisticBean> empStatistic;

    public List<EmpStatisticBean> getEmpStatistic() {
        return empStatistic;
    }

    public void setEmpStatistic(List<EmpStatisticBean> empStatistic) {
        this.empStatistic = empStatistic;
    }

    public static class EmpStatisticBean {
        public String fid;
        public String name;
        /**
         * Counts are strings, so parse them before summing; a null or non-numeric value throws on
         * parse.
         */
        public String pending;
        public String escalate;
        public String inProcess;
        public String finish;
        public String complain;
        public String sysCode;
        public String twoHourComplain;


    }
}
