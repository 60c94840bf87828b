/*
 * Extends BaseJson with a data object that holds seven lists of CustomerSearchParams.Status, each
 * null until filled.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class RequireMangerParams extends BaseJson {
    /**
     * A non-static inner class, so creating one needs an enclosing RequireMangerParams instance,
     * as in outer.new CustomerSearchParamsData().
     */
    public class CustomerSearchParamsData {
        /**
         * 租约类型
         */
        public ArrayList<CustomerSearchParams.Status> lease;
        /**
         * 合租人数
         */
        public ArrayList<CustomerSearchParams.Status> personNum;
        /**
         * 可接受的心理价位
         */
        public ArrayList<CustomerSearchParams.Status> psycho;
        /**
         * 个性标签1
         */
        public ArrayList<CustomerSearchParams.Status> lable1;
        /**
         * 个性标签2
         */
        public ArrayList<CustomerSearchParams.Status> lable2;

        /**
         * 个性标签3
         */
        public ArrayList<CustomerSearchParams.Status> lable3;
        /**
         * 通勤方式
         */
        public ArrayList<CustomerSearchParams.Status> commute;

    }

    public CustomerSearchParamsData data;
}
