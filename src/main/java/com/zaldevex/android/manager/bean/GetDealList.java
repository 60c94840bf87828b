/*
 * Holds a list of deal records, one Data per entry, each with contract, address, contact, price
 * and state fields.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetDealList extends BaseJson {

    public List<Data> data;


    /**
     * Data is an inner class, not static, so creating one with new needs an enclosing GetDealList
     * instance.
     */
    public class Data {

        public String address;
        public String contract_code;
        public String contract_state;
        public String is_bbh;
        public int is_reject;
        public String phone;
        public String pic;
        public String preperty_action;
        public String price;
        public int read;
        public int reject_type;
        public String sign_date;
        public String status;
        public String stop_date;
        public String user_name;
        public String user_phone;
        public String zf_state;
        public String zjxx_state;


    }
}
