/*
 * Holds a list of fee entries, each with a code, id and name kept as strings. The list stays null
 * until assigned.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * @description：查询维修方式
 */
public class Payment extends BaseJson {


    public List<Data> data;


    public class Data {
        /**
         * 费用代码;
         */
        public String code;
        /**
         * 费用ID；
         */
        public String id;
        /**
         * 费用名称；
         */
        public String name;
    }

}
