/*
 * Response model with one signed deal's tenant, address, prices, dates, deposit and flags, mostly
 * as strings. Field names such as user_name and Is_paid are used exactly as written, so a
 * reflection-based JSON binding would look for those exact keys.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class DealDetail extends BaseJson {
    public Data data;

    public class Data {
        public String user_name;
        public String address;
        public String rend_price;
        public String payment;
        public String sign_date;
        public String stop_date;
        public String deposit;
        public String pic;
        public String contract_code;
        public String phone;
        public String active;
        public int is_short;
        public String propertyType;
        public String is_blank;
        public String count_money;
        public String commission;
        public String discount;
        public int Is_paid;
        public String price;
        public String priceUnit;
        public String isZWhite;//Z空间字段
    }
}
