/*
 * Wraps a response whose data is a list of serializable meter rows for a contract. Each row has
 * meter, house, payment and company fields, and the company fields carry both a code and a display
 * string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

/**
 * 合同：表列表 对象
 *
 */
public class MeterListBean extends BaseJson {

    public List<DataBean> data;

    /**
     * Serializable, and every field is a String or an int, so a whole row serializes without
     * further work.
     */
    public static class DataBean implements Serializable {
        public String houseSourceCode;
        public String meterCode;
        public String propertyCompany;
        public String propertyCompanyPhone;
        public String meterCategory;
        public int isPublicAccount;
        public String unitPrice;
        public int isDel;
        public String createTime;
        public String lastModifyTime;
        public String houseCode1;
        public String meterDeliveryCode;
        public String id;
        public int isAdvancePay;
        public String isUsePrice;//单价是否有效:0是,1否

        public String  hirePayNums;
        public String  hireBalance;
        public String  hireDisplayNums;
        public String meterName;
        public String meterCategoryName;
        /**
         * Payment way and payment type each come as a code paired with a display string:
         * payWayCode with payWayStr, and payTypeCode with payTypeStr.
         */
        public String payWayCode;
        public String payWayStr;
        public String payTypeCode;
        public String payTypeStr;
        public String payAccount;
        public String houseId;
        public String buildingId;
        public String resblockId;
        public String address;
        public String cityCode;
        /**
         * 表停用次数
         */
        public String stopNums;
        /**
         * 归属公司code
         */
        public String companyUnitCode;
        /**
         * 归属公司
         */
        public String companyUnitStr;
    }
}
