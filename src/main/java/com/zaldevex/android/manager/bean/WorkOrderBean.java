package com.zaldevex.android.manager.bean;

public class WorkOrderBean {
    /**
     * itemType is a String, so compare it against "0" and "1" with equals.
     */
    public String itemType;  //0维修 1维护
    public String orderId;   //工单ID
    public String orderNumber; //工单编号
    public String address; //地址
    public String linkMan;
    public String linkTel;
    public String houseSourceCode;
    public String itemOne;     //左上角first tag
    public String itemTwo;     //左上角second tag
    public String itemThree;   //左中third 红色数字
    public String upTimeMsg;    //左下角
    public String upStateText; //右上角
    public String finishTimeMsg; //右下角
    public String inviteEvaMsg; //右下角  邀请评价文案
}
