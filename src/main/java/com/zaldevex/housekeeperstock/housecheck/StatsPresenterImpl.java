/*
 * Loads house-check statistics through GateWayService rather than the typed service interface the
 * other presenters use. Each request sends the account and a time type, plus a query code for two
 * of them, to a fixed path under ApiUrls.toreadUrl. ResponseParser2 with a
 * BiweeklyCleanResponseHandler parses the reply into the named bean, and onSuccess passes the
 * result to one view method. The view's context is needed both to send the request and to build
 * the callback, so getView() must return a live view when a request starts.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDataOverviewBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDistributionBean;

/**
 * 验房统计
 */
public class StatsPresenterImpl extends BasePresenter2<HouseCheckStatsContract.StatsView> implements HouseCheckStatsContract.StatsPresenter {

    public StatsPresenterImpl(HouseCheckStatsContract.StatsView view) {
        super(view);
    }

    @Override
    public void requestOverview(int timeType) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("timeType", timeType);

        GateWayService.requestGateWayService(getView().getMvpContext(),
                ApiUrls.toreadUrl + "censorService/api/inv/houseCheck/overview",
                param,
                new ContextCallback<CheckHouseDataOverviewBean>(getView().getMvpContext(),
                        new ResponseParser2<>(CheckHouseDataOverviewBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, CheckHouseDataOverviewBean responseModel) {
                        // The base onSuccess runs before the null check, so its handling applies
                        // to every reply.
                        super.onSuccess(statusCode, responseModel);
                        // Only the overview checks for null; the distribution and table calls pass
                        // a null reply straight to the view.
                        if (responseModel == null) return;
                        getView().updateOverView(responseModel);
                    }
                });
    }

    @Override
    public void requestDistributionInfo(int timeType, String queryCode) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("timeType", timeType);
        param.put("queryCode", queryCode);

        GateWayService.requestGateWayService(getView().getMvpContext(),
                ApiUrls.toreadUrl + "censorService/api/inv/houseCheck/distribution",
                param,
                new ContextCallback<CheckHouseDistributionBean>(getView().getMvpContext(),
                        new ResponseParser2<>(CheckHouseDistributionBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, CheckHouseDistributionBean responseModel) {
                        super.onSuccess(statusCode, responseModel);
                        // responseModel may be null here, so updateDistribution must cope with
                        // null.
                        getView().updateDistribution(responseModel);
                    }
                });
    }

    @Override
    public void requestDzHouseStatistics(int timeType, String queryCode) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("timeType", timeType);
        // This request sends the same three fields as the distribution request and differs only in
        // its path and in the parsed type, CommonTableModel.
        param.put("queryCode", queryCode);

        GateWayService.requestGateWayService(getView().getMvpContext(),
                ApiUrls.toreadUrl + "censorService/api/inv/houseCheck/dzHouse/statistics",
                param,
                new ContextCallback<CommonTableModel>(getView().getMvpContext(),
                        new ResponseParser2<>(CommonTableModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, CommonTableModel responseModel) {
                        super.onSuccess(statusCode, responseModel);
                        // A null table is passed on unchanged, so updateUnRentTable must accept
                        // null.
                        getView().updateUnRentTable(responseModel);
                    }
                });
    }
}
