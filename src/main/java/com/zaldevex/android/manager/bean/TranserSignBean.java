/*
 * Holds a list of contracts under resp.contracts, each a TranserSign with dates, customer details
 * and follow status as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.AmsBaseJson;

import java.util.List;

public class TranserSignBean extends AmsBaseJson {
    public TranserData resp;
    public class  TranserData{
        public List<TranserSign> contracts;
        public  class  TranserSign{
            /**
             * 响应参数
             */
            public Integer isHomeLink; //是否有家链绑定
            public String housekeeperId;
            /**
             * Dates are kept as text; parse them before comparing or doing date arithmetic.
             */
            public String contractEndDate;
            public String contractStartDate;
            public String contractCode;
            public String customerName;
            public String customerPhone;
            public String followStatus;
            public String signDate;
        }
    }
}
