/*
 * Drives the evaluation tab. getTabData hands the view a fixed option list from ReportOptions, and
 * getHistoryData requests the first history page only to show its newest record. The callback uses
 * totalCount to decide whether to show the record, the empty state and a link to the full history.
 * Whenever the view is present and the result or its list is missing, or the request fails, the
 * screen falls back to the empty state with the link hidden.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.c.ReportOptions;
import com.gallera.housekeeperownerreport.model.EvaluationHistoryModel;

/**
 * 评价Tab
 */
public class EvaluationTabPresenter implements EvaluationTabContract.Presenter {
    private EvaluationTabContract.View2 view;
    private Context context;

    public EvaluationTabPresenter(EvaluationTabContract.View2 view, Context context) {
        this.view = HousekeeperUtils.checkNotNull(view);
        this.context = HousekeeperUtils.checkNotNull(context);
        view.setPresenter(this);
    }

    public void start() {

    }

    @Override
    public void getTabData() {
        // Synchronous: the options come from ReportOptions, with no network call.
        view.setTabData(ReportOptions.getEvaluationTypeHot());
    }

    @Override
    public void getHistoryData() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        // Only page 1 is requested; of its up to ten rows, just the first is displayed.
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", 10);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl+"proprietor-zo-restful/evaluate/getEvaluateHistoryByPage", jsonObject, new ContextCallback<EvaluationHistoryModel>(context,new ResponseParser2(EvaluationHistoryModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, EvaluationHistoryModel result) {
                super.onSuccess(statusCode, result);
                // Visibility follows totalCount, not the size of the returned list. For example,
                // totalCount 1 hides the 'more' link but shows the single record, while 3 shows
                // both.
                if (view != null && result != null && result.getList() != null){
                    //有数据的时候
                    if (result.getTotalCount() > 1){
                        //多余一条数据，全部记录”显示
                        view.setMoreVisible(View.VISIBLE);
                    }else {
                        //无更多
                        view.setMoreVisible(View.GONE);
                    }
                    if (result.getTotalCount() > 0){
                        //有数据
                        view.setNoDataVisible(false);
                        // Relies on the list holding at least one row whenever totalCount is
                        // positive.
                        view.setHistoryData(result.getList().get(0));
                    }else {
                        //无数据
                        view.setNoDataVisible(true);
                    }
                }else {
                    //无数据
                    if (view != null){
                        // A null view, result or list ends in the same state as a failed request.
                        view.setMoreVisible(View.GONE);
                        view.setNoDataVisible(true);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                if (view != null){
                    view.setMoreVisible(View.GONE);
                    view.setNoDataVisible(true);
                }
            }
        });
    }
}
