/*
 * Loads the released-house list from the gateway one page at a time and pushes each result to the
 * view. The callback replaces the view's list on page 1, hands later pages to updateReleasedList
 * and refreshes the header. It also keeps every received item in houses, so the running count can
 * be compared with the server's total to turn load-more on or off. Results that arrive after the
 * view is gone or inactive are dropped.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.HousebookResult;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class HotHouseListPresenter extends BasePresenter3<HotHouseListContract.ListView2> implements HotHouseListContract.ListPresenter {
    /**
     * Sent as an integer, so it must hold a decimal number; Integer.parseInt throws
     * NumberFormatException otherwise, before any request goes out.
     */
    private String releaseDuration;
    /**
     * Items received since the last page 1, used only to count against totalCount.
     */
    private List<HousebookResult.Housebook.HousebookItem> houses = new ArrayList<>();

    public HotHouseListPresenter(HotHouseListContract.ListView2 view, String releaseDuration) {
        super(view);
        this.releaseDuration = releaseDuration;
    }

    /**
     * pn is captured by the callback, which uses it rather than any field to choose between
     * replacing and appending.
     */
    @Override
    public void getReleasedHouseList(final int pn) {
        JSONObject params = new JSONObject();
        params.put("releaseDuration", Integer.parseInt(releaseDuration));
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("pageSize", 10);
        params.put("pageNum", pn);
        params.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/release/house/list",
                params,
                new LocalCallback<HousebookResult>() {
                    @Override
                    public void onResult(HousebookResult result) {
                        super.onResult(result);
                        // The view may have closed or gone inactive while the request was pending,
                        // so it is left untouched.
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }

                        // An empty later page changes nothing: the list, header and load-more state
                        // all keep their previous values. An empty first page empties the list.
                        if (result == null || result.getHousebook() == null || result.getHousebook().getList() == null || result.getHousebook().getList().size() == 0) {
                            if (pn == 1) {
                                houses.clear();
                                getView().showReleasedList(new ArrayList<HousebookResult.Housebook.HousebookItem>());
                                getView().setLoadMoreEnable(false);
                            }
                            return;
                        }

                        if (pn == 1) {
                            // Clearing restarts the running count, so a refresh compares only its
                            // own pages with totalCount.
                            houses.clear();
                            getView().showReleasedList(result.getHousebook().getList());
                        } else {
                            getView().updateReleasedList(result.getHousebook().getList());
                        }

                        getView().showHeaderData(result);

                        // 更新数据
                        if (houses.addAll(result.getHousebook().getList())) {
                            // Example: totalCount 25 with pages of 10 gives counts 10 and 20, both
                            // below 25, so load-more stays on; page 3 adds 5, 25 is not below 25,
                            // and it turns off.
                            if (houses.size() < result.getHousebook().getTotalCount()) { // 还可以加载更多
                                getView().setLoadMoreEnable(true);
                            } else {
                                getView().setLoadMoreEnable(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }

                        if (msg == null) {
                            return;
                        }
                        ToastHelper.showToast(msg);
                    }
                });
    }
}
