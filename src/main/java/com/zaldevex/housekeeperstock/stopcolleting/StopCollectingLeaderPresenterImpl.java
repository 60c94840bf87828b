/*
 * Loads the leader screen: a statistic summary, two filter option lists, and the rule list that
 * depends on them. The filter lists are kept in fields, and the same item objects are handed to
 * the view. requestRuleList later reads the isSelect flag of those stored items to find the chosen
 * codes. So requestTrusteeship and requestProductType must have succeeded, with an item selected
 * in each list, before requestRuleList sends anything.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.model.FilterItemBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.LeaderStatisticBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingRuleBean;

import java.util.ArrayList;
import java.util.List;

public class StopCollectingLeaderPresenterImpl extends BasePresenter2<StopCollectingLeaderContract.View2> implements StopCollectingLeaderContract.Presenter {

    /**
     * Filled only by successful filter replies. Items are appended and never removed, so entries
     * from earlier calls stay ahead of newer ones.
     */
    private List<FilterItemBean> trusteeshipTypes = new ArrayList<>();
    private List<FilterItemBean> productTypes = new ArrayList<>();

    public StopCollectingLeaderPresenterImpl(StopCollectingLeaderContract.View2 baseView) {
        super(baseView);
    }

    @Override
    public void requestLeaderStatistic() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());

        getResponse(getService(StopCollectingApi.class).getLeaderStatistic(jsonObject), new ApiResultCallback<LeaderStatisticBean>() {
            @Override
            public void onNext(LeaderStatisticBean leaderStatisticBean) {
                // Unlike the filter requests, the statistic is shown without a null check.
                getView().showLeaderStatisticData(leaderStatisticBean);
            }
        });
    }

    @Override
    public void requestTrusteeship() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // type is fixed at 2 for both filter requests.
        jsonObject.put("type", 2);

        getResponse(getService(StopCollectingApi.class).getTrusteeshipTypes(jsonObject), new ApiResultCallback<List<FilterItemBean>>() {
            @Override
            public void onNext(List<FilterItemBean> filterItemBeans) {
                // A null or empty reply leaves the stored list and the view unchanged.
                if (filterItemBeans != null && filterItemBeans.size() > 0) {
                    trusteeshipTypes.addAll(filterItemBeans);
                    getView().showTrusteeshipFilterDialog(filterItemBeans);
                }
            }
        });
    }

    @Override
    public void requestProductType() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("type", 2);

        getResponse(getService(StopCollectingApi.class).getProductTypes(jsonObject), new ApiResultCallback<List<FilterItemBean>>() {
            @Override
            public void onNext(List<FilterItemBean> filterItemBeans) {
                if (filterItemBeans != null && filterItemBeans.size() > 0) {
                    productTypes.addAll(filterItemBeans);
                    getView().showProductFilter(filterItemBeans);
                }
            }
        });
    }

    @Override
    public void requestRuleList() {

        // Without a selection in both lists there is nothing to ask for, so no request is sent.
        if (getSelectedProductType() == -1 || getSelectedTrusteeshipType() == -1) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("trusteeshipType", getSelectedTrusteeshipType());
        jsonObject.put("productType", getSelectedProductType());

        getResponse(getService(StopCollectingApi.class).getWardenRules(jsonObject), new ApiResultCallback<List<StopCollectingRuleBean>>() {
            @Override
            public void onNext(List<StopCollectingRuleBean> stopCollectingRuleBeans) {

                // The list is passed on as received, even when null or empty.
                getView().showRuleList(stopCollectingRuleBeans);
            }
        });
    }

    private int getSelectedTrusteeshipType() {
        // Returns the code of the first selected item in list order, or -1 when nothing is
        // selected or the list is empty.
        for (FilterItemBean item : trusteeshipTypes) {
            if (item.isSelect()) {
                return item.code;
            }
        }
        return -1;
    }

    private int getSelectedProductType() {
        for (FilterItemBean item : productTypes) {
            if (item.isSelect()) {
                return item.code;
            }
        }
        return -1;
    }
}
