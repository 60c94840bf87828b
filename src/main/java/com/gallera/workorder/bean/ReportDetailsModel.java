package com.gallera.workorder.bean;

import java.io.Serializable;

/**
 * Every field is a string, including amount, time and status, so compare the status as text such
 * as "8".
 */
public class ReportDetailsModel implements Serializable {

    /**
     * @desc: 补偿金额全额到账
     */
    public String factLoss;

    /**
     * @desc: 公司
     */
    public String company;

    /**
     * @desc: 时间
     */
    public String paySuccessTime;

    /**
     * @desc: 补偿单号
     */
    public String compensationNo;

    /**
     * @desc: 状态 8成功到账
     */
    public String compensationStatus;
}
