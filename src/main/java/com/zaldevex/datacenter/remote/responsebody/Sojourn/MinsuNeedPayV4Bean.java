/*
 * Holds the response for an order-placing page as plain data: the outer class wraps one DataBean,
 * which groups amounts, a coupon, a deposit, fee lines, notices, tips and stay limits. Each list
 * element has its own nested class. No class here has logic beyond toString, so whatever fills
 * them writes the public fields directly and callers read them the same way. Each nested class
 * implements Serializable, so the whole object graph can go through Java serialization.
 */
package com.zaldevex.datacenter.remote.responsebody.Sojourn;

import com.zaldevex.datacenter.remote.responsebody.MinsuBaseJson;

import java.io.Serializable;
import java.util.List;

/**
 * 下单页面
 *
 */
public class MinsuNeedPayV4Bean extends MinsuBaseJson implements Serializable {

    /**
     * This is the only payload field and stays null until assigned; toString then prints
     * data=null, because string concatenation renders null references as the text null.
     */
    public DataBean data;

    @Override
    public String toString() {
        // Concatenation calls DataBean.toString, and through it each nested bean's toString, so
        // the output nests the whole tree.
        return "MinsuNeedPayV3Bean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        //金额
        public Integer totalFee;
        /**
         * As a boxed Integer this can be null when unset, while int fields such as orderFee or
         * minDay fall back to 0, so a zero there looks the same as an absent value.
         */
        public Integer originalPrice;
        public String feeUnit;
        public CouponBean coupon;
        public String couponMoney;
        public int orderFee;
        /**
         * Lists may be null or empty; printing one uses the list's own toString, which shows each
         * element through its bean's toString.
         */
        public List<FeeItemListBean> feeItemList;
        public List<NoticesBean> notices;
        public List<LabelTipsListBean> labelTipsList;
        public int minDay;
        public int housingDay;
        public int checkInLimit;
        public int orderType;
        public String orderTypeName;
        /**
         * Being marked deprecated, any code that reads or writes this field gets a compiler
         * warning; it is still part of the data and of toString.
         */
        @Deprecated
        public String actMoney;
        public List<AcItemListBean> acItemList;

        /**
         * DepositBean implements Serializable too; a field of a non-serializable type here would
         * make serializing DataBean throw NotSerializableException.
         */
        public DepositBean deposit;

        @Override
        public String toString() {
            return "DataBean{" +
                    "totalFee=" + totalFee +
                    ", originalPrice=" + originalPrice +
                    ", feeUnit='" + feeUnit + '\'' +
                    ", coupon=" + coupon +
                    ", couponMoney='" + couponMoney + '\'' +
                    ", feeItemList=" + feeItemList +
                    ", notices=" + notices +
                    ", labelTipsList=" + labelTipsList +
                    ", minDay=" + minDay +
                    ", checkInLimit=" + checkInLimit +
                    ", orderType=" + orderType +
                    ", orderTypeName='" + orderTypeName + '\'' +
                    ", actMoney='" + actMoney + '\'' +
                    ", acItemList=" + acItemList +
                    '}';
        }


        /**
         * Dates, id and price are kept as strings, while state is an int that reads 0 when never
         * set.
         */
        public static class CouponBean implements Serializable {

            public String startDate;//开始时间
            public String endDate;//结束时间
            public String businessLineType;//业务线类型
            public String businessLineName;//业务线名称
            public String cardId;//优惠券id
            public int state;//优惠券状态
            public String price;//优惠券价格
            public String unit;//优惠券单位
            public String unitDes;
            public String cardName;//优惠券名称
            public String title;
            public String subtitle;
            public String descrption;//优惠券描述


            @Override
            public String toString() {
                return "CouponBean{" +
                        "businessLineName='" + businessLineName + '\'' +
                        ", businessLineType='" + businessLineType + '\'' +
                        ", cardId='" + cardId + '\'' +
                        ", price='" + price + '\'' +
                        ", unit='" + unit + '\'' +
                        ", unitDes='" + unitDes + '\'' +
                        ", cardName='" + cardName + '\'' +
                        ", title='" + title + '\'' +
                        ", subtitle='" + subtitle + '\'' +
                        ", descrption='" + descrption + '\'' +
                        ", state=" + state +
                        ", startDate='" + startDate + '\'' +
                        ", endDate='" + endDate + '\'' +
                        '}';
            }
        }

        /**
         * With no toString of its own, printing this bean gives the default class name and hash
         * code instead of its fields.
         */
        public static class DepositBean implements Serializable{

            public String name;
            public int colorType;
            public String fee;
            public int index;
            public String ruleName;
            public int ruleCode;
            public String symbol;
            public int isHasTips;
            public String tipContent;
            public String title1;
            public String title2;

        }

        public static class FeeItemListBean implements Serializable {

            @Override
            public String toString() {
                return "FeeItemListBean{" +
                        "name='" + name + '\'' +
                        ", colorType=" + colorType +
                        ", fee='" + fee + '\'' +
                        ", index=" + index +
                        ", symbol='" + symbol + '\'' +
                        ", title1='" + title1 + '\'' +
                        ", title2='" + title2 + '\'' +
                        '}';
            }

            public String name;
            /**
             * The boxed fields may be null, and the toString above prints them as null in that
             * case.
             */
            public Integer colorType;
            public String fee;
            public Integer index;
            public String symbol;
            public String title1;
            public String title2;
        }

        public static class NoticesBean implements Serializable {

            @Override
            public String toString() {
                return "NoticesBean{" +
                        "code=" + code +
                        ", name='" + name + '\'' +
                        ", index=" + index +
                        ", clickType=" + clickType +
                        '}';
            }

            /**
             * Every field here is boxed, so each can be null on its own, and toString prints null
             * for those.
             */
            public Integer code;
            public String name;
            public Integer index;
            public Integer clickType;
        }

        public static class LabelTipsListBean implements Serializable {

            @Override
            public String toString() {
                return "labelTipsListBean{" +
                        "tipsType='" + tipsType + '\'' +
                        ", name='" + name + '\'' +
                        ", index=" + index +
                        '}';
            }

            /**
             * tipsType is text, while index is a boxed Integer that may be null.
             */
            public String tipsType;
            public String name;
            public Integer index;
        }

        public static class AcItemListBean implements Serializable {

            @Override
            public String toString() {
                return "AcItemListBean{" +
                        "name='" + name + '\'' +
                        ", colorType=" + colorType +
                        ", fee='" + fee + '\'' +
                        ", index=" + index +
                        ", symbol='" + symbol + '\'' +
                        ", isHasTips=" + isHasTips +
                        ", tipContent='" + tipContent + '\'' +
                        '}';
            }

            public String name;
            /**
             * Unlike FeeItemListBean, colorType and index are primitive ints here, so they read 0
             * when unset instead of null.
             */
            public int colorType;
            public String fee;
            public int index;
            public String symbol;
            public int isHasTips;
            public String tipContent;
        }


    }
}
