/*
 * Holds a configuration plan's goods: a title, a total amount as text and a list of goods lines.
 */
package com.garbevia.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class ConfigPlanGoodsBean extends BaseJson {

    public String titleName;
    public String totalAmount;
    public List<GoodsListBean> goodsList;


    /**
     * This is a static nested class, so entries can be created without an outer instance.
     */
    public static class GoodsListBean {


        public String typeName;
        public String goodName;
        /**
         * 如 (2层) 三室
         */
        public String roomName;
        public String taxPrice;
        public String count;
        /**
         * 收费金额
         */
        public String totalAmount;
        /**
         * 费用来源
         */
        public String costSource;

    }
}
