package com.zaldevex.android.manager.bean;

public class NewSignModel {

    public String address;//地址
    public String contractCode;//合同编码
    public String customerPhone;//电话
    public String customerName;//紧急联系人
    public String contractState;//合同状态
    public String contractStateView;//合同状态位置
    public String contractStatus; //合同信息
    public String contractStatusView; //合同信息位置
    public String propertyAction;//关闭接收物业配合
    /**
     * Int flag where 1 allows rejection and 0 does not. If never set, it also reads 0.
     */
    public int isReject;//是否拒绝签约 0不可以 1可以
    public int rejectType;//判断签约人

}
