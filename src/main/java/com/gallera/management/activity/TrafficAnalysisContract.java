/*
 * Groups the MVP contract for traffic analysis. The presenter interface adds nothing to Presenter,
 * while the view interface receives filter lists, each with a horizontal-layout flag, the user
 * level model for the business tabs, and two state queries.
 */
package com.gallera.management.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.SauronTransformFilterModel;
import com.gallera.management.model.UserLevelModel;

import java.util.List;

public class TrafficAnalysisContract {

    /**
     * Declares no methods of its own.
     */
    interface ContractPresenter extends Presenter {

    }

    interface ContractView extends MvpView {
        /**
         * 筛选数据加载回调
         */
        void refreshSauronTransformFilterList(boolean isHorizontal, SauronTransformFilterModel selectList);
        /**
         * 筛选数据加载回调
         */
        void refreshSauronFilterList(boolean isHorizontal, List<SauronFilterModel.ConditionsBean> selectList);
        /**
         * 托管筛选数据加载回调
         */
        void refreshTrusteeshipFilterList(boolean isHorizontal, List<SauronFilterModel.ConditionsBean> selectList);
        /**
         * 业务tab显示
         */
        void refreshTabView(UserLevelModel levelModel);
        /**
         * 是否是招聘
         */
        boolean isHire();
        /**
         * 页面来源
         */
        boolean getPageSources();
    }
}
