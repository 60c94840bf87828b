/*
 * Declares both halves of an MVP pair: the presenter methods the screen calls to set state and
 * fire requests, and the view callbacks the presenter calls back with each result.
 */
package com.norrilio.gain.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.CommonTableModel;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;

import java.util.List;

public class OrgAnalysisContract {
    /**
     * Implemented by OrgAnalysisPresenter, which sends a separate request for each of these
     * request methods.
     */
    interface OrgAnalysisPresenterApi extends Presenter {
        /**
         * 首页初始化数据
         */
        void requestHttpData();

        /**
         * 设置当前页面类型
         *
         * @param type 页面类型
         */
        void setTabType(int type);

        /**
         * 获取顶部进度图表
         */
        void requestTopProgress();

        /**
         * 获取筛选框数据
         */
        void requestProgressFilter();

        /**
         * 筛选
         *
         * @param code 筛选编码
         */
        void setProgressFilter(String code);

        /**
         * 设置视图组编码
         *
         * @param code 视图组编码
         */
        void setViewGroupCode(String code);

        void requestHireAnalysis();

        void requestHireVarianceOverview();

        /**
         * In OrgAnalysisPresenter this returns the desc last passed to resquestHireVarianceRank,
         * which starts as "1".
         */
        String getFilter();

        /**
         * In OrgAnalysisPresenter an empty groupCode means the stored view group code is used
         * instead.
         */
        void resquestHireVarianceRank(String filter, String groupCode);

        void requestHireVarianceRateRank();
    }

    /**
     * Each callback receives the model from one request.
     */
    interface OrgAnalysisView extends MvpView {
        void refreshHireBuildOverView(GainVarianceOverviewModel model);

        void refreshProductDoneRank(CommonTableExModel model);

        void responseTopChart(GainHomeChartModel model);

        /**
         * OrgAnalysisPresenter calls this only from the top progress request, on success, on null
         * data and on failure.
         */
        void finishRefresh();

        void responseProgressFilter(List<GainHireFilterGroupSelfModel> model);

        void responsehHireDoneRank(CommonTableExModel model);

        void responseAnalysis(CommonTableModel model);

        void responseVariance(GainVarianceOverviewModel model);

        void responseVarianceRank(GainVarianceRankModel model);

        void responseVarianceRateRank(CommonTableModel model);

    }

}
