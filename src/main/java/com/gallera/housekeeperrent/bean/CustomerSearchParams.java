/*
 * Search filter options as per-category lists of Status entries with a check flag, remark and
 * value; the nested classes are non-static inner classes, so each instance needs an enclosing
 * CustomerSearchParams object.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class CustomerSearchParams extends BaseJson {

    public CustomerSearchParamsData data;

    public class CustomerSearchParamsData {
        public ArrayList<Status> userStatus;//客户阶段
        public ArrayList<Status> orderStatus;//工单状态
        public ArrayList<Status> customerSource;//客源来源
        public ArrayList<Status> lease;//租赁类型
        public ArrayList<Status> psychoPrice;//心理价位上限
        public ArrayList<Status> circle;//曾接需求商圈
        public ArrayList<Status> appointStatus; //客户预约信息
    }

    public class Status {

        public boolean check;
        public String remark;
        public String value;

    }
}
