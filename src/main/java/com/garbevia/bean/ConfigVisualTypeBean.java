package com.garbevia.bean;

/**
 * desc 配置可视筛选类
 */
public class ConfigVisualTypeBean {


    /**
     * orderTypeName : 自我装修
     * orderTypeCode : 1003
     */

    public String orderTypeName;
    /**
     * Numeric type code, e.g. 1003 for 自我装修 in the sample.
     */
    public int orderTypeCode;
}
