/*
 * Public-field holder for an incentive card: header text, a level number, a single link
 * (RoutingDateBean), one or more titled tables, base data entries and tips.
 */
package com.gallera.management.model;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class IncentiveModel {

    /**
     * title : 双11利益点
     * updateTime : 2023-11-10 16:53:59
     * incentiveMsg : 开单任务达成本期还差 184 单
     * levelNum : 3
     * routingDate : {"text":"开单有错？","routingUrl":""}
     * tableVoList : [{"title":"专项激励","tabList":[[{"text":"任务","color":""},{"text":"目标","color":""},{"text":"当期表现","color":""},{"text":"激励","color":""}],[{"text":"开单","color":""},{"text":"100单","color":""},{"text":"60单","color":"#E86247"},{"text":"100单后无激励","color":""}],[{"text":"收佣","color":""},{"text":"1806.07元","color":""},{"text":"969.75元","color":"#E86247"},{"text":"1806.07元后无激励","color":""}]]}]
     * baseData : [{"key":"统计维度","value":"","unit":"","valueColor":"","isHide":0,"code":"showName"},{"key":"入职日期","value":"2023-08-31","unit":"","valueColor":"","isHide":0,"code":"joinDate"}]
     */

    public String title = "";
    /**
     * updateTime, like title above, starts as "" and levelNum as 0, so these three are usable on a
     * fresh object, while every field below starts null.
     */
    public String updateTime = "";
    public int levelNum = 0;
    public String incentiveMsg;
    public RoutingDateBean routingDate;
    public List<TableVoListBean> tableVoList;
    public List<CommonFilterModel> baseData;
    public List<TipsModel> tips;


    public static class RoutingDateBean {
        /**
         * text : 开单有错？
         * routingUrl : 跳转链接
         */

        public String text;
        public String routingUrl;

    }

    public static class TableVoListBean {
        /**
         * title : 专项激励
         * tabList : [[{"text":"任务","color":""},{"text":"目标","color":""},{"text":"当期表现","color":""},{"text":"激励","color":""}],[{"text":"开单","color":""},{"text":"100单","color":""},{"text":"60单","color":"#E86247"},{"text":"100单后无激励","color":""}],[{"text":"收佣","color":""},{"text":"1806.07元","color":""},{"text":"969.75元","color":"#E86247"},{"text":"1806.07元后无激励","color":""}]]
         */

        public String title;
        /**
         * Rows of cells, outer list by row and inner list by column. In the sample the first row
         * holds the column headings and each later row holds one task.
         */
        public List<List<ManagementCityModel.TableDataBean>> tabList;


    }
}
