/*
 * Declares the leader screen's contract: four presenter requests, each paired with a view method
 * that shows its result. They cover the statistic summary, the trusteeship and product filter
 * options, and the rule list for the chosen filters.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.model.FilterItemBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.LeaderStatisticBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingRuleBean;

import java.util.List;

public class StopCollectingLeaderContract {

    public interface View2 extends MvpView {

        void showLeaderStatisticData(LeaderStatisticBean leaderStatisticBean);

        void showTrusteeshipFilterDialog(List<FilterItemBean> trusteeshipFilters);

        void showProductFilter(List<FilterItemBean> productFilters);

        void showRuleList(List<StopCollectingRuleBean> ruleList);
    }

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void requestLeaderStatistic();

        void requestTrusteeship();

        void requestProductType();

        /**
         * Rules depend on a selection in both filter lists, so they are requested only after those
         * lists have been shown.
         */
        void requestRuleList();
    }

}
