/*
 * Response holder whose data field wraps a list of order records under content. Both nested
 * classes are inner, so creating one with new needs an enclosing SearchOrderBean instance.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 搜索结果
 *
 */
public class SearchOrderBean extends BaseJson {

    public Data data;

    public class Data{
        /**
         * content stays null until assigned, so readers must check it before iterating.
         */
        public List<SearchOrder> content;
    }

    public class SearchOrder{
        public int id;
        public String orderNum;//订单编号
        public String entityCode;//租房合同编号/商品房合同编号
        public String customerName;//客户姓名
        public String customerPhone;//手机号
        public String cityCode;//城市编码
        public String costCode;//费用code
        public String money;//通知书金额
        public int status;//订单状态
        public int isDel;//是否删除
        public String createTime;//创建时间
        public String comment;//备注
    }
}
