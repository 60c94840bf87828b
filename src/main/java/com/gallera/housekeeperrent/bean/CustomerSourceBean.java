/*
 * Customer-source choices: a list of first-level sources, each paired with its second-level list,
 * plus default first and second values kept as plain strings. Every nested class is a non-static
 * inner class, so building one directly needs an enclosing CustomerSourceBean instance, as in
 * outer.new First().
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CustomerSourceBean extends BaseJson {

    public Data data;

    public class Data {
        /**
         * 客源来源列表
         */
        public List<CustomerSource> customerSource;
        /**
         * 客源来源默认值
         */
        public CustomerSourceDefault customerSourceDefault;

    }

    public class CustomerSource {
        /**
         * 一级来源
         */
        public First first;
        /**
         * 二级来源
         */
        public List<Second> second;

    }

    public class CustomerSourceDefault {
        /**
         *一级来源默认值
         */
        public String first;
        /**
         *二级来源默认值
         */
        public String second;
    }

    public class First {
        public String name;
        public String remark;
        public String value;
    }

    public class Second {
        public String remark;
        public String value;
        public String ext1;
    }
}
