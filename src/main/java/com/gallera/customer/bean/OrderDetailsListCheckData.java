/*
 * Gathers the parts of one maintenance order's details. These are order info with contact, address
 * and reservation, and state info with pay, evaluate, cancel and change flags. They also include
 * an estimated price, the maintenance item, and a scheme with a subtotal breakdown and a total.
 * The top-level ints hold maintenance type, power type, countdown time and status. The two lists
 * use a wildcard type, so their element type is left open.
 */
package com.gallera.customer.bean;

import java.util.List;

public class OrderDetailsListCheckData {

    public OrderInfoBean orderInfo;
    public StateInfoBean stateInfo;
    public int maintainType;
    public EstimatedPriceInfoBean estimatedPriceInfo;
    public MaintainInfoBean maintainInfo;
    public SchemeInfoBean schemeInfo;
    public int powerType;
    public int countDownTime;
    public String safeInfos;
    public int status;
    public List<?> prePayParamDtoList;

    /**
     * Most yes/no-like values here are ints, not booleans, for example isAllowCoupons and
     * distanceStatus.
     */
    public static class OrderInfoBean {

        public String createTime;
        public String billNum;
        public String cityCode;
        public int distanceStatus;
        public String reserveDate;
        public String address;
        public String contactPhone;
        public int payTypeCode;
        public int isAllowCoupons;
        public String businessCode;
        public String contactName;
        public int emergencyDegree;
        public String photos;
        public int canceStatus;
    }

    /**
     * Holds the order state three ways: an int state and the strings status and orderState. Next
     * to them sit int flags and one boolean, orderFinished.
     */
    public static class StateInfoBean {

        public String optLogMsg;
        public String optLogTime;
        public int isEvaluate;
        public int isPay;
        public String orderState;
        public String payText;
        public int isChangeReserve;
        public String status;
        public int isCancel;
        public int isAllowChangeCoupons;
        public int state;
        public String orderProfileStateCode;
        public boolean orderFinished;
    }

    /**
     * The estimated price is an int, and its description is a separate string.
     */
    public static class EstimatedPriceInfoBean {

        public String goodsName;
        public int estimatedPrice;
        public String estimatedCostDesc;
    }

    public static class MaintainInfoBean {

        public String reserveTime;
        public String message;
        public String goodsName;
        public String description;
        public String tags;
        public String goodsCode;
    }

    /**
     * Scheme pricing: totalAmount is a string, while the subtotal and each detail's money are
     * ints.
     */
    public static class SchemeInfoBean {

        public SubtotalAreaDtoBean subtotalAreaDto;
        public String totalAmount;
        public List<?> prePayMoneyDtoList;

        public static class SubtotalAreaDtoBean {

            public String subtotalTitle;
            public String message;
            public int subtotalMoney;
            public List<SubtotalMoneyDetailDtoListBean> subtotalMoneyDetailDtoList;

            public static class SubtotalMoneyDetailDtoListBean {

                public String tipMessage;
                public int money;
                public String explain;
                public String moneyTypeName;
            }
        }
    }
}
