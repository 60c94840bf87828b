/*
 * Loads the stop-collecting board for the attached view. getData issues four independent gateway
 * requests: a status query and a history (line chart) query for each of rule types 1 and 0. Each
 * request wraps its fields in a "parameter" object and posts to ApiUrls.toreadUrl joined with a
 * StopReceiveUrls path. On success it hands the parsed bean to the view, along with the rule type
 * it asked for.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.network.parser.handler.DefaultResponseHandler;
import com.zaldevex.housekeeperstock.model.StopReceiveLineData;
import com.zaldevex.housekeeperstock.model.StopReceiveStatus;

/**
 * 停领看板数据业务类
 */
public class StopReceiveDataPresenter extends BasePresenter<StopReceiveContract.View2> implements StopReceiveContract.Presenter {

    /**
     * 构造方法
     */
    public StopReceiveDataPresenter(StopReceiveContract.View2 view) {
        super(view);
    }

    @Override
    public void fillData() {
    }

    @Override
    public void getData() {
        //获取两种规则类型（1 和 0）的停领状态数据
        initStatusData(1);
        // The four responses can arrive in any order, so each callback passes its ruleType to the
        // view instead of relying on call order.
        initStatusData(0);
        //获取两种规则类型（1 和 0）的折线图数据
        getLineData(1);
        getLineData(0);
    }

    /**
     * 获取停领状态数据
     */
    public void initStatusData(final int ruleType) {
        // For ruleType 1 the body sent is {"parameter": {"ruleType": 1, "userCode": <current
        // account>}}. The view must be attached when this runs, because getViewContext is read
        // without a null check.
        JSONObject param = new JSONObject();
        param.put("ruleType", ruleType);
        param.put("userCode", UserPreferences.getUser_account());
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("parameter", param);
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + StopReceiveUrls.statusUrl, jsonParams,
                new ContextCallback<StopReceiveStatus>(getView().getViewContext(), new ResponseParser2<>(StopReceiveStatus.class, new DefaultResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, StopReceiveStatus resultBean) {
                        super.onSuccess(statusCode, resultBean);
                        // The view may have been detached while the request was in flight, and a
                        // null bean is dropped rather than passed on.
                        if (StopReceiveDataPresenter.this.getView() != null && resultBean != null) {
                            StopReceiveDataPresenter.this.getView().setStatusData(ruleType, resultBean);
                        }
                    }
                });
    }

    /**
     * 获取折线图数据
     */
    public void getLineData(final int ruleType) {
        JSONObject param = new JSONObject();
        param.put("ruleType", ruleType);
        // timeRange is sent as the string "1", not a number; otherwise the body matches the one in
        // initStatusData.
        param.put("timeRange", "1");
        param.put("userCode", UserPreferences.getUser_account());
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("parameter", param);
        // Unlike the status request, this one uses BaseCallback, which is built without the view
        // context.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + StopReceiveUrls.historyUrl, jsonParams,
                new BaseCallback<StopReceiveLineData>(new ResponseParser2<>(StopReceiveLineData.class, new DefaultResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, StopReceiveLineData resultBean) {
                        super.onSuccess(statusCode, resultBean);
                        if (StopReceiveDataPresenter.this.getView() != null && resultBean != null) {
                            StopReceiveDataPresenter.this.getView().notifyLineData(ruleType, resultBean);
                        }
                    }
                });
    }


}
