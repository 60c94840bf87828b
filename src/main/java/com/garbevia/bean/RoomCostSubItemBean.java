/*
 * Holds a named cost with a show-cost flag and a list of goods rows; counts and prices are strings
 * while goodsId is a long.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * 房间费用的第三级展示项
 */
public class RoomCostSubItemBean {

    public String name;
    public String cost;

    /**
     * list : [{"zeAcceptCount":"1","costShare":"600","listPrice":"120","goodsId":193,"goodsName":"1122","goodsUnit":"个"}]
     */

    public String isShowCost;
    public List<SubItemList> list;

    /**
     * Non-static inner class, so direct construction in Java needs an enclosing
     * RoomCostSubItemBean instance.
     */
    public class SubItemList {

        public String zeAcceptCount;
        public String dispatchCount;    //调度次数
        public String realCount;        //实际次数
        public String sendCount;        //下发次数
        public String costShare;
        public String listPrice;
        public long goodsId;
        public String goodsName;
        public String goodsUnit;
    }
}
