/*
 * Public-field holder for an indicator list card: title, update time, tips, titled groups of base
 * data rows and a grid of buttons. The buttons reuse ButtonsBean from InventoryVacantModel, and
 * each group reuses the row type nested in RoomOverviewModel, so those shapes are shared with the
 * cards that use them.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class KnIndicatorListModel {


    /**
     * title : 权重
     * data : [{"title":"权重1","baseDataList":[{"code":"weightValue","text":"权重分","value":"35.97","unit":"分","style":1,"valueColor":"BDA98F","desc":"是根据关键指标的各项权重 乘以 当前的KPI得分","rightGotoText":"","showRightArrow":"","dateLabel":"","jumpLink":"","canCopy":0,"jumpNeedAuth":0,"cardNo":"6","complex":"0"}]}]
     * updateTime : 2023-08-22 04:02:27
     * tips : [{"title":"截止时间10号前","content":"5月份权重=5月份本年度所有传统权重指标结算 + 去年12-2个月的各项指标权重\n\n6月份权重=6月份开始的动态自动更新传统权重指标结算 + 去年1-3月的指标权重\n\n7月份权重=7月份开始的新指标自动更新权重指标结算+6月到去年3月的指标权重"},{"title":"截止时间10号后","content":"7月份权重=7月份开始的新指标自动更新权重指标结算 + 去年1-3月的指标权重"}]
     * buttons : [[{"buttonText":"指标说明","routingVO":{"routing":"","routingType":"","routingParam":""},"routingNewVO":{"routing":"","routingType":"","routingParam":""}},{"buttonText":"去处理","routingVO":{"routing":"","routingType":"","routingParam":""},"routingNewVO":{"routing":"rnDetailIndicators/rnDetailIndicators","routingType":0,"routingParam":{"valueCode":"6"}}}]]
     */

    public String title;
    public String updateTime;
    public List<DataBean> data;
    public List<TipsModel> tips;
    /**
     * Outer list by row, inner list by button. In the sample both buttons of the single row carry
     * routingVO and routingNewVO, and only the second button's routingNewVO is filled.
     */
    public List<List<InventoryVacantModel.ButtonsBean>> buttons;

    public static class DataBean {
        /**
         * title : 权重1
         * baseDataList : [{"code":"weightValue","text":"权重分","value":"35.97","unit":"分","style":1,"valueColor":"BDA98F","desc":"是根据关键指标的各项权重 乘以 当前的KPI得分","rightGotoText":"","showRightArrow":"","dateLabel":"","jumpLink":"","canCopy":0,"jumpNeedAuth":0,"cardNo":"6","complex":"0"}]
         */

        public String title;
        public List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList;

    }
}
