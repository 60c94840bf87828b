/*
 * Pairs a view interface, which hosts its presenter through PresenterHost, with a presenter
 * interface. Presenter calls take string keys and ids; view calls receive lists, maps, strings and
 * an int.
 */
package com.zaldevex.android.manager.main.service;

import com.gallera.housekeeperownerreport.base.PresenterHost;
import com.gallera.housekeeperownerreport.model.CommunityNewsModel;
import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel;
import com.gallera.housekeeperownerreport.model.PriceTrendModel;
import com.zaldevex.android.manager.bean.ToolBoxModel;

import java.util.HashMap;
import java.util.List;

public interface ServiceContract {
    public interface ServiceContractView extends PresenterHost<ServiceContractPresenter> {
        /**
         * Both chart setters take a list of strings plus a map from string keys to lists of model
         * beans.
         */
        void setChartBarData(List<String> xList, HashMap<String, List<MarketCoverageAmountModel.ProductListBean.CompanyListBean>> yList);
        void setChartLineData(List<String> xList, HashMap<String, List<PriceTrendModel.CompanyListBean>> yList);
        void showRuleDialog(String title, String content);
        void setNewsData(List<CommunityNewsModel.XinwenBean> list);
        void setNewsMoreVisible(int visible);
        void setToolBoxData(List<ToolBoxModel> toolBoxBeans);
    }
    /**
     * Every presenter method returns void, so any results must come back another way, such as
     * through the view setters.
     */
    public interface ServiceContractPresenter {

        void getIconQuestionData(String ruleKey);

        void getData();

        void getPriceTrend();

        void getMarketCoverageAmount();

        void setParentId(String cmp_id);
        void setVillageId(String villageId);
    }
}
