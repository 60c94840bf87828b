/*
 * Holds the payment list response: code, message and data. The data lists payment groups by year
 * and contract, each with a total and a list of payment items. An item carries either ordinary
 * payment fields or a DivideInfo for revenue share, and PayItemAdapter shows the DivideInfo
 * whenever it is non-null. Every nested type implements Serializable, so the whole tree can go
 * through Java serialization.
 */
package com.gallera.customer.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

/**
 * 支付列表bean
 */

public class PayListBean extends BaseJson implements Serializable{

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean implements Serializable{

        public List<OwnerPaymentInfosBean> ownerPaymentInfos;

        //分成数据
        public static class DivideInfo implements Serializable {
            /**
             * An int here, unlike the string payType of PayitemsBean. The adapter sets status text
             * only for 1 and 2.
             */
            private int payType;//类型 1-实际 2-预计
            private String paymentDoc;//期数
            private String payDoc;//分成金额
            private String divideCycleDoc;//周期
            private String divideTypeDoc;//分成类型
            /**
             * The only DivideInfo value that PayItemAdapter does not show.
             */
            private String jumpUrl;

            public String getPaymentDoc() {
                return paymentDoc;
            }

            public void setPaymentDoc(String paymentDoc) {
                this.paymentDoc = paymentDoc;
            }

            public String getPayDoc() {
                return payDoc;
            }

            public void setPayDoc(String payDoc) {
                this.payDoc = payDoc;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getDivideCycleDoc() {
                return divideCycleDoc;
            }

            public void setDivideCycleDoc(String divideCycleDoc) {
                this.divideCycleDoc = divideCycleDoc;
            }

            public String getDivideTypeDoc() {
                return divideTypeDoc;
            }

            public void setDivideTypeDoc(String divideTypeDoc) {
                this.divideTypeDoc = divideTypeDoc;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }
        }

        public static class OwnerPaymentInfosBean implements Serializable{

            public String year;
            /**
             * The yearly total is a double, while each item's amounts are strings.
             */
            public double totalPay;
            public String hireContractCode;
            public int hireContractId;
            public List<PayitemsBean> payitems;

            public static class PayitemsBean implements Serializable{
                /**
                 * A string code. The adapter treats "1", "2" and "3" as distinct kinds, and "3"
                 * shows only a hint instead of the detail layouts.
                 */
                public String payType;
                public String hirePaymentId;
                public String factPayDate;
                public String payNum;
                public String begin;
                public String end;
                public String expectPayMoney;
                public String expectPayDate;
                public String factPayMoney;
                /**
                 * The adapter treats "yfk" as paid, and any other value, null included, as
                 * expected.
                 */
                public String paymentStatus;
                public List<?> details;
                /**
                 * Null for ordinary payments. When set, the adapter reads nothing else from the
                 * item.
                 */
                public DivideInfo divideInfo;
            }
        }
    }
}
