/*
 * Groups the two interfaces of the line-chart screen. The view exposes its argument bundle and
 * shows or hides itself. It also receives the organisation filter label with its list, the line
 * filter options and the chart data. The presenter interface adds nothing beyond the base
 * Presenter.
 */
package com.gallera.management.fragment.chart;

import android.os.Bundle;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ChartLineFilterType;
import com.gallera.management.model.ChartModel;
import com.gallera.management.model.OrgVoListBean;

import java.util.List;

public class ChartContract {

    interface ChartView extends MvpView {

        Bundle getArgIntent();

        /**
         * @Description fragment显示处理
         */
        void setFragmentVisibility(boolean isVisible);

        /**
         * @Description 设置组织架构筛选框默认的文字
         */
        void setSubSelectOrgan(String text,List<OrgVoListBean> orgVoList);

        /**
         * @Description 设置图表线条筛选栏的选项
         */
        void setLineNumData(List<ChartLineFilterType> list);

        /**
         * @Description 设置折线图表的数据
         */
        void setLineChartData(ChartModel chartModel);
    }


    interface ChartPresenterApi extends Presenter {
    }
}
