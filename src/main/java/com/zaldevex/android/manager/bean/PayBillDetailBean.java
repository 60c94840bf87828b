/*
 * Wraps bill details in two levels. data holds a list, and each BillDeatilData entry carries
 * contract, customer, bill, total and status fields plus its own list of cost lines.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询账单详情Bean
 */
public class PayBillDetailBean extends BaseJson{

    public BillDeatilDataList data;

    public class BillDeatilDataList{

        /**
         * Reached as bean.data.list and null until assigned.
         */
        public ArrayList<BillDeatilData> list;
    }

    public class BillDeatilData implements Serializable{


        public String outContractCode;

        public String customerName;

        public String customerPhone;

        public String billNum;

        public String billDate;

        public String costTotalFee;

        public String codeUrl;

        public String comment;

        public int  status;

        public ArrayList<PayCostBean> costFeeList;
    }
}
