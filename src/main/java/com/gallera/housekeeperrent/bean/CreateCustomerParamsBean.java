/*
 * Holds the option lists for a customer creation form as public fields with no accessors. Most
 * lists use LeaseBean value and remark pairs. customerSource nests one First entry with its Second
 * entries for a two-level choice, and customerSourceDefault names the default first and second
 * values as plain strings. Every field is null until assigned.
 */
package com.gallera.housekeeperrent.bean;

import java.util.ArrayList;
import java.util.List;

public class CreateCustomerParamsBean {
    public List<LeaseBean> lease; // 入住时间
    public List<LeaseBean> lable1; //请选择借租金额
    public List<LeaseBean> lable2; // 租约周期/交租方式）
    public List<LeaseBean> lable3; //租客标签
    public List<LeaseBean> psycho;  //请选择心理价格范围
    public List<CustomerSource> customerSource;
    public CustomerSourceDefaultBean customerSourceDefault;   //客户来源默认值（页面上）
    public ArrayList<LeaseBean> commute; // 交通方式
    public ArrayList<CommonConfigBean> userLevelList;//客户等级

    public static class CustomerSource {
        public First first;

        public List<Second> second;
    }


    public static class First{
        public String value;
        public String remark;
        public String name;
    }

    public static class Second {


        public String value;

        public String remark;
        public String ext1;
    }

    public static class LeaseBean {
        public String value;
        public String remark;
    }

    public static class CustomerSourceDefaultBean {
        public String first;
        public String second;
    }
}
