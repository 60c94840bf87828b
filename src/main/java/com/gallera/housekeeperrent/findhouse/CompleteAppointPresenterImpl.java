/*
 * Sends the requests behind completing an appointment and passes each parsed reply to the view.
 * Five of the six calls send a map through HouseRentOrderApi using BasePresenter2's helpers;
 * getData goes through GateWayService to the completing/list endpoint instead. dataList is the
 * shared state: getDataList returns that same list, getappointDtlJSON turns it into detail
 * entries, and completeAppoint submits them. The list must therefore hold the per-item results
 * before completeAppoint runs. A null reply notifies nothing, except in completeAppoint.
 */
package com.gallera.housekeeperrent.findhouse;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.AppointDtlJSONBean;
import com.gallera.housekeeperrent.bean.CanCancelTripBean;
import com.gallera.housekeeperrent.bean.CusIntentBean;
import com.gallera.housekeeperrent.bean.OffUserReason;
import com.gallera.housekeeperrent.bean.TripSummaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompleteAppointPresenterImpl extends BasePresenter2<CompleteAppointContract.CompleteAppointView> implements CompleteAppointContract.CompleteAppointPresenter {

    /**
     * Nothing in this class adds to this list. Callers fill it through getDataList, and getData
     * passes its reply to the view instead of storing it here.
     */
    private List<TripSummaryBean.DataBean> dataList = new ArrayList<>();
    private List<String> pendingIds = new ArrayList<>();

    public CompleteAppointPresenterImpl(CompleteAppointContract.CompleteAppointView view) {
        super(view);
    }

    /**
     * 获取DDK结果参数
     *
     * @param userId 用户id
     */
    public void getDDKResultParams(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keeperId", UserPreferences.getUser_account());
        map.put("userId", userId);
        // The trailing true is handed on to BasePresenter2's getOldResponse. The view hears only
        // non-null data.
        getOldResponse(getService(HouseRentOrderApi.class).getDDKResultParams(map),
                new ApiResultCallback<OffUserReason.OffUserReasondata>() {
                    @Override
                    public void onNext(OffUserReason.OffUserReasondata data) {
                        if (data != null) {
                            mView.setDDKResultParams(data);
                        }
                    }
                }, true);
    }

    /**
     * 获取完成带看列表
     *
     * @param mainOrderNum 订单号
     */
    public void getData(String mainOrderNum) {
        JSONObject map = new JSONObject();
        map.put("mainOrderNum", mainOrderNum);
        // The reply is parsed into TripSummaryBean by ResponseParser2 with
        // BiweeklyCleanResponseHandler. A null result skips notifyData, and failures are left
        // entirely to ContextCallback's own handling.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "order/houseWatchOrder/completing/list",
                map, new ContextCallback<TripSummaryBean>(mView.getMvpContext(), new ResponseParser2<TripSummaryBean>(TripSummaryBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int msgCode, TripSummaryBean result) {
                super.onSuccess(msgCode, result);
                if (result == null) {
                    return;
                }
                mView.notifyData(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    /**
     * 完成带看
     *
     * @param mainOrderNum 订单编号
     * @param reason       备注
     */
    public void completeAppoint(String mainOrderNum, final String reason) {
        JSONObject map = new JSONObject();
        map.put("mainOrderNum", mainOrderNum);
        map.put("remark", reason);
        // dtlOrderList is built from dataList at call time, one entry per item, so changes to the
        // list after this call are not sent.
        map.put("dtlOrderList", getappointDtlJSON());
        getResponse(getService(HouseRentOrderApi.class).completeAppoint2(map),
                new ApiResultCallback<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Success is reported with a null message, whatever the reply body holds.
                        mView.completeAppointSuccess(null);
                    }
                });
    }

    public void canCancelTrip(String mainOrderNum) {
        JSONObject map = new JSONObject();
        map.put("mainOrderNum", mainOrderNum);
        getResponse(getService(HouseRentOrderApi.class).canCancelTrip(map),
                new ApiResultCallback<CanCancelTripBean>() {
                    @Override
                    public void onNext(CanCancelTripBean o) {
                        if(o!=null){
                            // Only a non-null reply reaches the view, carrying just the isCan
                            // flag.
                            mView.getCancelTripSuccess(o.isCan());
                        }
                    }
                }, true);
    }

    //获取意向度打分
    public void getCusIntent(String userId, String relationCode) {
        JSONObject map = new JSONObject();
        map.put("userId", userId);
        map.put("relationCode", relationCode);
        map.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(HouseRentOrderApi.class).getCusIntentData(map),
                new ApiResultCallback<CusIntentBean>() {
                    @Override
                    public void onNext(CusIntentBean o) {
                        if(o!=null){
                            mView.refreshCusIntent(o);
                        }
                    }
                });
    }

    public void commintCusIntent(String userId, String checkInDate, String level, String relationCode) {
        JSONObject map = new JSONObject();
        map.put("userId", userId);
        map.put("relationCode", relationCode);
        map.put("keeperId", UserPreferences.getUser_account());
        map.put("checkInDate", checkInDate);
        map.put("userLevel", level);
        getResponse(getService(HouseRentOrderApi.class).commintCusIntentData(map),
                new ApiResultCallback<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Unlike completeAppoint, a null body here skips refreshCommitCusIntent.
                        if(o!=null){
                            mView.refreshCommitCusIntent(o);
                        }
                    }
                });
    }

    /**
     * Builds one AppointDtlJSONBean per dataList slot, so positions stay aligned. A null item
     * still yields an empty bean, and an item without a result yields only dtlOrderNum. For an
     * item whose result has value 2 and name X, the bean gets result "2" and remark X, so remark
     * carries the result's name. An empty dataList gives an empty list.
     */
    public ArrayList<AppointDtlJSONBean> getappointDtlJSON() {
        ArrayList<AppointDtlJSONBean> ar = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            AppointDtlJSONBean bean = new AppointDtlJSONBean();
            if (dataList.get(i) != null) {
                bean.dtlOrderNum = dataList.get(i).getDtlOrderNum();
                if (dataList.get(i).getResult() != null) {
                    bean.result = String.valueOf(dataList.get(i).getResult().getValue());
                    bean.remark = dataList.get(i).getResult().getName();
                }
            }
            ar.add(bean);
        }
        return ar;
    }

    /**
     * Returns the live list, not a copy, so whatever callers add is what getappointDtlJSON later
     * reads.
     */
    public List<TripSummaryBean.DataBean> getDataList() {
        return dataList;
    }
}
