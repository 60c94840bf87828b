/*
 * Response model for a questionnaire: a title and a list of question configs, each with a code,
 * text, single- or multi-choice type and a required flag.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CustomerDirectBean extends BaseJson{
    public Data data;

    public class Data{
        public List<Config> config;
        //标题
        public String title;
    }
    public class Config {
        //问题编码
        public String code;
        //问题内容
        public String question;
        //问题提交类型: 单选1、多选2
        public String name;
        //是否必选
        public int isMust;
    }
}
