package com.gallera.workorder.bean;

public class RemindPayOrderBean {

    /**
     * billId is an int here but a String in RemindPayOrderDetailModel and in
     * startRemindPayOrderFollowActivity, so convert it before passing it on. divideStatus and
     * urgeType are string codes, so compare them as text, for example "1".
     */
    public int billId;

    /**
     * @desc: 合同编号
     */
    public String contractCode;

    /**
     * @desc: 房源地址
     */
    public String address;

    public String supervisorName;

    /**
     * @desc: 租户姓名
     */
    public String customerName;

    /**
     * @desc: 租务管家电话
     */
    public String telphone;

    /**
     * @desc: 欠款金额
     */
    public String curSumAmount;

    /**
     * @desc: 最后还款日期
     */
    public String limitPayDate;

    /**
     * @desc: 逾期天数
     */
    public int overDate;

    /**
     * @desc: 催收分期状态
     {"content": "0","title": "待分配"},
     {"content": "1","title": "待催收"},
     {"content": "2","title": "承诺还款"},
     {"content": "3","title": "宽限期"},
     {"content": "4","title": "已还款"},
     {"content": "5","title": "联系不上"} */
    public String divideStatus;

    /**
     * @desc: 催收类型
     {"content": "0","title": "清退"},
     {"content": "1","title": "常规"},
     {"content": "2","title": "电访"},
     {"content": "3","title": "外访"},
     {"content": "4","title": "B2B"},
     {"content": "5","title": "其他"},
     {"content": "6","title": "历史催收"}
     */
    public String urgeType;

    /**
     * @desc: 是否显示还款按钮
     * <p>
     * 1.电访/外访/B2B跟进人，显示还款按钮；
     * 2.常规待催收没有跟进人，不显示还款按钮；
     * 3.常规催收分配时显示承诺分期还款，或者已经有承诺分期还款，显示：添加还款按钮；
     * 4.除了以上内容，其他不显示按钮；
     */
    public boolean showPayNum;

    /**
     * @desc: 宽限类型
     */
    public String hireServiceName;
}
