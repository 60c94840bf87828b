package com.zaldevex.android.manager.bean;

public class ScanQRCodeBean {

    public String contractCode;
    public String customerName;
    public String ratingAddress; //	房间信息
    public String orderCode;   //creatDiscount 接口的订单号 用来提交订单
    public String customerPhone; //	用户电话
    public String codeurl;
    /**
     * Amount is kept as a string; parse it before doing arithmetic.
     */
    public String totalFee;
    public String contractFlag;
}
