/*
 * One maintenance category with its name and code and its goods. Each good has a name, a code, an
 * int type with a type name, and image and keep URLs.
 */
package com.gallera.customer.bean;

import java.util.List;

public class MaintenanceProjectsData {
    public String categoryName;
    public String categoryCode;
    public List<GoodsListBean> goodsList;

    public static class GoodsListBean {
        public String goodsName;
        public String goodsCode;
        public int type;
        public String typeName;
        public String imgUrl;
        public String keepUrl;
    }
}
