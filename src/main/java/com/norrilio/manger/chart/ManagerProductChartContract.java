/*
 * Declares the contract for the product line-chart screen: the view receives indicator tabs, chart
 * data and selectable organizations, and the presenter interface adds nothing beyond its base.
 */
package com.norrilio.manger.chart;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;

import java.util.List;

public class ManagerProductChartContract {
    interface View2 extends MvpView {
        // 设置指标种类
        void setLineNumData(List<ChartLineNum> chartNums);

        // 设置折线图数据
        void setLineChartData(ChartModel chartModel);

        // 设置可选择组织
        void setSubSelectOrgan(String organName, List<OrgVoListBean> orgLists, boolean selectAll);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

}
