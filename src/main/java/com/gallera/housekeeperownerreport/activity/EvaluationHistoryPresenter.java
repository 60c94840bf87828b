/*
 * Loads the keeper's evaluation history ten records per page and keeps every page received so far
 * in one list that the view displays. getData resets or advances pageNum, then posts keeperId,
 * pageNum and pageSize to the history endpoint. The callback merges the page, works out from
 * totalCount whether more can be loaded, and ends the view's loading indicator. The page counter
 * and the list persist across calls, so each request builds on the state the previous one left.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.model.EvaluationHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价历史记录列表
 */
public class EvaluationHistoryPresenter implements EvaluationHistoryContract.Presenter {
    /**
     * 1-based page last requested, sent as pageNum.
     */
    private int pageNum = 1;
    private EvaluationHistoryContract.View2 view;
    private Context context;
    /**
     * Holds all pages loaded so far; the same list instance is passed to the view each time.
     */
    private List<EvaluationHistoryModel.ListBean> historyList = new ArrayList<>();

    public EvaluationHistoryPresenter(EvaluationHistoryContract.View2 view, Context context) {
        this.view = HousekeeperUtils.checkNotNull(view);
        this.context = HousekeeperUtils.checkNotNull(context);
        view.setPresenter(this);
    }

    public void start() {

    }

    @Override
    public void getData(final boolean isRefresh) {
        // Refresh restarts at page 1; load-more advances before the request. The counter is
        // rolled back when a load-more request fails.
        if (isRefresh){
            pageNum = 1;
        }else {
            pageNum++;
        }
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("pageNum", pageNum);
        // Page size is fixed at ten here, matching the evaluation tab's first-page request.
        jsonObject.put("pageSize", 10);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl+"proprietor-zo-restful/evaluate/getEvaluateHistoryByPage", jsonObject,new ToastCallback<EvaluationHistoryModel>(new ResponseParser2(EvaluationHistoryModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, EvaluationHistoryModel result) {
                super.onSuccess(statusCode, result);
                view.finishLoading();
                // An empty first page clears historyList; a null result or list, or an empty first
                // page, turns off load-more and returns.
                if (view == null || result == null || result.getList() == null || (isRefresh && result.getList().isEmpty())){
                    if (view != null){
                        if (isRefresh && result != null && result.getList() != null){
                            historyList.clear();
                            view.setHistoryData(historyList);
                        }
                        view.setCanLoadMore(false);
                    }
                    return;
                }
                // A refresh replaces the accumulated rows instead of appending to them.
                if (isRefresh){
                    historyList.clear();
                }
                historyList.addAll(result.getList());
                // Example: totalCount 25 with 20 rows held keeps load-more on; once page 3 adds
                // the last 5, 25 > 25 is false and load-more turns off.
                if (result.getTotalCount() > historyList.size()){
                    view.setCanLoadMore(true);
                }else {
                    view.setCanLoadMore(false);
                }
                view.setHistoryData(historyList);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                // Undoing the increment made in getData makes the next load-more ask for the same
                // page again; a refresh needs no rollback because it always resets to 1.
                if (!isRefresh){
                    pageNum--;
                }
                if (view != null){
                    view.finishLoading();
                }
            }
        });
    }
}
