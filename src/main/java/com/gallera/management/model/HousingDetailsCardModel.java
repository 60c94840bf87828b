/*
 * Public-field holder for a housing detail card: title, update time, tip list, a list of base data
 * rows and one action button. Fields are set directly, with no accessors or logic.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class HousingDetailsCardModel {

    /**
     * title : 区域情报
     * updateTime : 2022-12-05 10:00:00
     * tips : [{"title":"参考价格指数（CHI）","content":"楼盘相对于整个杭州（除雄安外）市场的参考基准值"},{"title":"参考变化率（90日）","content":"是前一个较长周期价格指数变动幅度的情况参考，与标杆相比有相同或者相反的趋势即可，也是预估自己房源重新调价后的变动幅度。（参考变化率=变化的价差/更新前的指数均价）"},{"title":"参考指数（ACI）","content":"是与竞争者（标杆对手）作比较就可以作用到定价上，指数=标杆均价/此区间的ACI均价（*100）"},{"title":"月环比","content":"是指本月与上个月的同比，其计算公式为：环比增长率=（本期数-上期数）÷上期数×100%"}]
     * baseDataList : [{"code":"name","text":"区域名称","value":"五常街道","goalText":"竞品小区","goalValue":"千岛花园","jumpLink":"", "unit":"单位","desc":"描述"}]
     * button : {"buttonText":"我要找房","routingVONew":"{\"routing\":\"\",\"routingType\":0,\"routingParam\":\"\"}"}
     */

    public String title;
    public String updateTime;
    public ButtonBean button;
    public List<TipsModel> tips;
    public List<BaseDataListBean> baseDataList;

    public static class ButtonBean {
        /**
         * buttonText : 我要找房
         * routingVONew : {"routing":"","routingType":0,"routingParam":""}
         */

        public String buttonText;
        /**
         * routingVONew carries the route as a JSON-formatted string, as in the sample, while
         * routingVO below is the structured form. Nothing here converts between them, so either
         * can be null on its own.
         */
        public String routingVONew;
        public RoutingVOBean routingVO;

        public static class RoutingVOBean {
            public String routing;
            public int routingType;
            public String routingParam;
        }
    }

    public static class BaseDataListBean {
        /**
         * Every field defaults to an empty string, so a row reads "" rather than null unless a
         * null is written in.
         */
        public String code="";
        public String text="";
        public String value="";
        public String unit="";
        public String desc="";
        public String goalText="";
        public String goalValue="";
        public String jumpLink="";
    }
}
