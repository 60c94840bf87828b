package com.garbevia.bean;

/**
 * desc 配置可视新流程类
 */
public class ConfigVisualStageBean {


    /**
     * orderStageName : 接单
     * orderStageCode : 1
     */

    public String orderStageName;
    /**
     * Numeric stage code, e.g. 1 for the 接单 stage in the sample.
     */
    public int orderStageCode;
}
