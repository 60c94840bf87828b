package com.gallera.workorder.bean;

/**
 * Every field is a String, including billId and overDate, which are ints in RemindPayOrderBean. By
 * the comments, curSumAmount is realSumAmount minus received: "3000" owed with "1000" received
 * leaves "2000".
 */
public class RemindPayOrderDetailModel {

    /**
     * @desc: 合同编号
     */
    public String contractCode;

    /**
     * @desc: 1最后一期账单
     *
     * 2重大风险账单
     */
    public String billId;

    /**
     * @desc: 房源编号
     */
    public String houseSourceCode;

    /**
     * @desc: 客户姓名
     */
    public String customerName;

    /**
     * @desc: 管家电话（接通状态）
     */
    public String telphone;

    /**
     * @desc: 紧急联系电话
     */
    public String urgencyPhone;

    /**
     * @desc: 管家名字
     */
    public String supervisorName;

    /**
     * @desc: 房间编号
     */
    public String roomCode;

    /**
     * @desc: 房间地址
     */
    public String address;

    /**
     * @desc: 逾期天数
     * 逾期天数（单期货款账单逾期天数）
     * 单期货款已逾期，显示：
     * 逾期：具体天数数字天
     * 单期货款未逾期，逾期天数：0
     */
    public String overDate;

    /**
     * @desc: 0待分配 1待催收 2承诺还款 3宽限期 4接触不上
     */
    public String divideStatus;

    /**
     * @desc: 逾期次数（所有账单一共逾期次数）
     */
    public String overCount;

    /**
     * @desc: 宽限类型名称
     */
    public String hireServiceName;

    /**
     * @desc: 催收类型 0清退 1常规 2电访 3外访 4B2B 5其他 6历史催收
     */
    public String urgeType;

    /**
     * @desc: 催收周期名称（单期货款账单）
     */
    public String colCycleName;

    /**
     * @desc: 欠款总金额（合同总金额-本期实收合计）
     */
    public String curSumAmount;

    /**
     * @desc: 最后还款日期（单期货款账单）
     */
    public String limitPayDate;

    /**
     * @desc: 本期应收合计（合同总金额）
     */
    public String realSumAmount;

    /**
     * @desc: 本期实收合计（单期货款账单）
     */
    public String realDedit;

    /**
     * @desc: 本期应收货款（单期货款账单）
     */
    public String shouldDedit;
}
