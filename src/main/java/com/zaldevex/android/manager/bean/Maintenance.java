/*
 * Models delivery charges. data holds a delivery date and two charge lists. The first charge type
 * carries a time point, unit price, cleared count, balance, an int prepayment flag, a payment
 * method and images in three sizes. The second adds a meter flag, an arrears fee, a settlement
 * flag and a remark.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class Maintenance extends BaseJson{
    public Data data;
    public class Data{
        public String deliveryDate;
        public List<DeliveryCharges1> deliveryCharges1;
        public List<DeliveryCharges2> deliveryCharges2;
    }
    public class DeliveryCharges1{
        public String id;
        public String deliveryChargeTypeCode;
        public String timePoint;
        public String priceUnit;
        public String numberOfCleared;
        public String balance;
        public int isPrePayments;
        public String paymentMethodName;
        public List<ImgUrlList> imgUrlList;
    }
    public class DeliveryCharges2{
        public int haveMeter;
        public String id;
        public String deliveryChargeTypeCode;
        public String priceUnit;
        public String arrearsFee;
        public int isSettle; //0 未结算  1已结算
        public String remark;
    }
    public class ImgUrlList{
        public String originUrl;
        public String largeUrl;
        public String smallUrl;
    }
}
