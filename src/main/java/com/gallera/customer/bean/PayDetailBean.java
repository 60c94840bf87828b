/*
 * Extends BaseJson with code, message and data for one bill. The data holds a payment id, begin
 * and end, the paid money as a string, an int pay number and type, and a list of named item
 * amounts. Here payType is an int, while PayListBean items hold it as a string.
 */
package com.gallera.customer.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 账单详情bean
 */

public class PayDetailBean extends BaseJson{

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public int hirePaymentId;
        public String begin;
        public String end;
        public String factPayMoney;
        public int payNum;
        public int payType;
        public List<DetailsBean> details;

        public static class DetailsBean {

            public String itemName;
            public String itemMoney;
        }
    }
}
