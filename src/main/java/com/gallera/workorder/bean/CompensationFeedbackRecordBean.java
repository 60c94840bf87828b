/*
 * Holds one compensation receipt record as plain strings: status code and name, operator name and
 * phone, node, description and deal time.
 */
package com.gallera.workorder.bean;

/**
 *
 * @desc:补偿回执单
 */

public class CompensationFeedbackRecordBean {

    public String compensationStatus;

    public String compensationStatusName;

    public String operName;

    public String operPhone;

    public String node;

    public String nodeName;

    public String descriptor;

    public String dealTime;
}
