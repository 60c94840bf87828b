/*
 * Loads three independent data sets for an OKR screen from one request body holding the user's
 * account code: group OKR detail with rank figures, a keeper OKR table, and new-sign task
 * progress. Each response builds its own adapter or model and hands it to the view, so the three
 * can arrive in any order. Two tap handlers open a step popup under a text view and start the OKR
 * ranking screen.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.adapter.MeetingActivityOKRDetailAdapter;
import com.gallera.housekeepermeeting.adapter.MeetingActivityOKRGJAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRDetailMo;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRGJDataMo;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRGJMo;
import com.gallera.housekeepermeeting.model.NewSignTargetModel;
import com.gallera.housekeepermeeting.ui.MeetingStepPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class OkrPresenter extends BasePresenter3<OkrContract.View2> implements OkrContract.Presenter {
    private List<MeetingActivityOKRGJDataMo> okrGjList = new ArrayList<>();

    public OkrPresenter(OkrContract.View2 viewBase) {
        super(viewBase);
    }

    @Override
    public void getData() {
        // The same JSONObject is shared by all three requests, which are fired back to back
        // without waiting on each other.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        requestGroupOkrDetail(jsonObject);
        requestKeeperOkrDetail(jsonObject);
        requestNewSign(jsonObject);

    }

    // 获取新签任务进度
    private void requestNewSign(JSONObject jsonObject) {
        String url = UrlConfig.baseUrl + "kirintor/okr/newSign";
        GateWayService.requestGateWayService(getView().getViewContext(), url, jsonObject,
                new LocalCallback<NewSignTargetModel>() {
                    @Override
                    public void onResult(NewSignTargetModel data) {
                        super.onResult(data);
                        // Unlike the other two requests, this callback adds no onFailure handling
                        // of its own.
                        if (data != null && getView() != null && getView().getViewContext() != null) {
                            getView().getNewSignResult(data);
                        }
                    }
                });
    }

    // 获取我的okr
    private void requestGroupOkrDetail(JSONObject jsonObject) {
        String url = UrlConfig.baseUrl + "kirintor/okr/groupOkrDetail";
        GateWayService.requestGateWayService(getView().getViewContext(), url, jsonObject,
                new LocalCallback<MeetingActivityOKRDetailMo>() {
                    @Override
                    public void onResult(MeetingActivityOKRDetailMo data) {
                        super.onResult(data);
                        if (data != null && getView() != null && getView().getViewContext() != null) {
                            getView().setMyDetail(data.getRankAndRingRatio());
                            // A new adapter is built from this response's list on each call and
                            // handed to the view.
                            MeetingActivityOKRDetailAdapter okrDetailAdapter = new MeetingActivityOKRDetailAdapter(getView().getViewContext(), data.getList());
                            getView().setMyOKR(okrDetailAdapter);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils2.showToast(msg);
                    }
                });
    }

    // 获取管家okr
    private void requestKeeperOkrDetail(JSONObject jsonObject) {
        String url = UrlConfig.baseUrl + "kirintor/okr/keeperOkrDetail";
        GateWayService.requestGateWayService(getView().getViewContext(), url, jsonObject,
                new LocalCallback<MeetingActivityOKRGJMo>() {
                    @Override
                    public void onResult(MeetingActivityOKRGJMo data) {
                        super.onResult(data);
                        if (data != null && getView() != null && getView().getViewContext() != null) {
                            // The list is cleared and refilled, so repeated getData calls do not
                            // stack rows.
                            okrGjList.clear();
                            okrGjList.addAll(data.getList());
                            MeetingActivityOKRGJDataMo headMo = new MeetingActivityOKRGJDataMo();
                            List<String> headList = data.getHeadList();
                            // headList is read by position and must hold at least five entries, in
                            // this order: name, new rent, re-rent, fire house count and praise
                            // count.
                            if (headList != null) {
                                String name = headList.get(0);
                                String newRent = headList.get(1);
                                String reRent = headList.get(2);
                                String fireHouseCount = headList.get(3);
                                String praiseCount = headList.get(4);
                                headMo.setName(name);
                                headMo.setNewRent(newRent);
                                headMo.setReRent(reRent);
                                headMo.setFireHouseCount(fireHouseCount);
                                headMo.setPraiseCount(praiseCount);
                            }
                            // The header row goes in at index 0 even when headList is null, and
                            // then its fields stay unset.
                            okrGjList.add(0, headMo);
                            MeetingActivityOKRGJAdapter gjAdapter = new MeetingActivityOKRGJAdapter(getView().getViewContext(), okrGjList);
                            getView().setGjData(gjAdapter);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils2.showToast(msg);
                    }
                });
    }

    @Override
    public void onRightTextClick(String date, TextView textView) {
        if (getView() != null && getView().getViewContext() != null) {
            // A new popup is built on each click with the given date and drops down from the
            // tapped text view.
            MeetingStepPopupWindow popupWindow = new MeetingStepPopupWindow(getView().getViewContext(), date);
            popupWindow.showAsDropDown(textView);
        }
    }

    @Override
    public void onCheckOkr() {
        if (getView() != null && getView().getViewContext() != null) {
            // Starts the ranking screen from the view's context and puts no extras in the Intent.
            Intent intent = new Intent(getView().getViewContext(), MeetingActivityHonorOKRRankingActivity.class);
            getView().getViewContext().startActivity(intent);
        }
    }
}
