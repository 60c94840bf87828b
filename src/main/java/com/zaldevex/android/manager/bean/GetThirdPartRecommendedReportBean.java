package com.zaldevex.android.manager.bean;

/**
 * 线上代客报备bean 维度信息
 */

public class GetThirdPartRecommendedReportBean {
    /** 完成人数 */
    public String peopleNum;
    /** 提交签约数 */
    public String signNum;
    /** 提交预约数 */
    public String surveyNum;
    /** 提交报备数 */
    public String busoppNum;
    /** 提交线索数 */
    public String clewNum;


}
