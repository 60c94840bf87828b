package com.zaldevex.android.manager.bean;

import java.io.Serializable;

public class ScanQRCodeBean implements Serializable {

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

    /** The bill QR code's answer (PaymentBillDetailActivity): where to pay and what to print. */
    public Data data;

    public static class Data implements Serializable {
        public String codeUrl;
        public String totalFee;
        public String needPeindingNo;
        public String zzpayParam;
        public String relationCode;
        public String printTitleUrl;
        public String printUrl;
        public String payUrl;
    }
}
