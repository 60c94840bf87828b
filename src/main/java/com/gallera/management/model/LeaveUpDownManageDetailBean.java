/*
 * Public-field holder for a table card: title, update time, a table with its current sort and
 * header grid, summary rows, and a list of filter conditions of the type nested in
 * SauronFilterModel.
 */
package com.gallera.management.model;

import java.util.List;

public class LeaveUpDownManageDetailBean {

    /**
     * title : 流失升降级数据
     * updateTime : 2023-09-11 20:00:03
     * table : {"currentsort":{"sortcolumn":0,"sorttype":"desc"},"title":[[{"text":"流失类型","color":"#F5F5F599","textb":"","param":"","tips":"","sortcode":"","downmaxcolumn":2,"isCanSort":0,"isCanClick":0,"jumpRoute":"","width":115,"arrow":[]}]]}
     * baseDataList : [{"code":"","text":"流失房东占比","value":"30%","unit":"","desc":""}]
     * sysDictVOS : [{"groupCode":"jiangyiji","pCode":"","code":"2023-02_2023-01","text":"2月环比","parameter":""},{"groupCode":"changyi","pCode":"","code":"2月较去年环比","text":"较去年同期环比","parameter":"2023-02_2022-02"},{"groupCode":"changyi","pCode":"","code":"当月","text":"较去年同期环比","parameter":"2月"}]
     */

    public String title;
    public String updateTime;
    public TableBean table;
    public List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList;
    public List<SauronFilterModel.ConditionsBean> sysDictVOS;

    public static class TableBean {
        /**
         * currentsort : {"sortcolumn":0,"sorttype":"desc"}
         * title : [[{"text":"流失类型","color":"#F5F5F599","textb":"","param":"","tips":"","sortcode":"","downmaxcolumn":2,"isCanSort":0,"isCanClick":0,"jumpRoute":"","width":115,"arrow":[]}]]
         */

        public CurrentsortBean currentsort;
        /**
         * Header grid, outer list by row and inner list by cell, using the cell type nested in
         * ManagementCityModel.
         */
        public List<List<ManagementCityModel.TableDataBean>> title;

        public static class CurrentsortBean {
            /**
             * sortcolumn : 0
             * sorttype : desc
             */

            public int sortcolumn;
            public String sorttype;

        }
    }
}
