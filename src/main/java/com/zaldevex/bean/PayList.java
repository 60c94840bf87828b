/*
 * One expense entry: an id and name, a history flag, a usage status held both as an int code and
 * as display text, and an amount.
 */
package com.zaldevex.bean;

/**
 * @description: PayList
 * @package: com.zaldevex.bean
 */
public class PayList {
    public String id;
    public String name;
    public String isHistory; //0 表示当月费用，1表示历史账单
    public int useStatus;
    public String actualReparation;
    public String useStatusView;
}
