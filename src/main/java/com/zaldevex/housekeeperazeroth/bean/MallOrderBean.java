/*
 * Models a paged mall-order response: total holds the count as text and list holds one
 * MallOrderModel per order, joining the order's status, its delivery details and the goods bought.
 * All fields are public. Each nested model is a static class, so it can be created without an
 * outer MallOrderBean.
 */
package com.zaldevex.housekeeperazeroth.bean;

import java.util.ArrayList;

public class MallOrderBean {

    public String total;
    public ArrayList<MallOrderModel> list;

    public static class MallOrderModel {

        public OrderModel order;
        public OrderDeliveryModel orderDelivery;
        public GoodsModel goods;
    }

    public static class OrderModel {
        /**
         * id : 20190901101059545008
         * remark : 您的物品已审核通过，客服已经收到兑换订单，请您耐心等待。
         * status : 3
         * amount : 5月 / 1枚
         * timeToPay : 0
         * shouldPayStr :
         * buyerMessage :
         */

        public String id;
        public String remark;
        public String status;
        public String amount;
        /**
         * timeToPay is a primitive long, so it reads 0 rather than null when nothing sets it.
         */
        public long timeToPay;
        public String shouldPayStr;
        public String buyerMessage;

    }

    public static class OrderDeliveryModel {
        /**
         * orderId : 20190901101059545008
         * consignee :
         * phone :
         * address :
         * fullAddress :
         */

        public String orderId;
        public String consignee;
        public String phone;
        public String address;
        public String fullAddress;

    }

    public static class GoodsModel {
        /**
         * id : 1004
         * name : ⑨罗中考试巩固资料礼包
         * carouselFigure :
         * formUrl :
         * originalPriceStr : 0
         * currentPriceStr : 0
         * firstCategory :
         * secondCategory :
         */

        public String id;
        public String name;
        public String carouselFigure;
        /**
         * firstFigure does not appear in the sample above, so orders like that one can leave it
         * null.
         */
        public String firstFigure;
        public String formUrl;
        public String originalPriceStr;
        public String currentPriceStr;
        public String firstCategory;
        public String secondCategory;

    }
}
