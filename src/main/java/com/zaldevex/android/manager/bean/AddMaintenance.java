/*
 * Response type extending BaseJson that carries one Data record of payment and utility fields plus
 * a list of image URL sets.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class AddMaintenance extends BaseJson {
    public Data data;

    /**
     * Non-static inner class, so creating one in code needs an enclosing AddMaintenance instance;
     * the empty constructor leaves every field at its default.
     */
    public class Data {
        public String balance;
        public String cityCode;
        public String deliveryChargeType;
        public String deliveryChargeTypeCode;
        public String hireAccountId;
        public String hireDeliveryChargeId;
        public List<ImgUrlList> imgUrlList;
        /**
         * Kept as an int rather than a boolean; the shown code gives no meaning to its values.
         */
        public int isPrePayments;
        public String itemCode;
        public String numberOfCleared;
        public String paymentMethodName;
        public String priceUnit;
        public String propertyCompany;
        public String propertyPhone;
        public String remark;
        public String timePoint;
        public String utilityAccount;
        public String utilityCompany;
        public String utilityPaymentType;

        public Data() {
        }
    }

    /**
     * Each entry holds three URLs for one image, in large, origin and small form.
     */
    public class ImgUrlList {
        public String largeUrl;
        public String originUrl;
        public String smallUrl;

        public ImgUrlList() {
        }
    }
}
