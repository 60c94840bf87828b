/*
 * Loads the bystander home data for one meeting type and renders it as a title, a meeting list and
 * a layout stamped with today's date. getData is the only entry point. The response is kept in a
 * field so fillLayoutWithDate can render it after the list is shown. Meetings with status 2 get
 * their start time initialised before the list reaches the view.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.ObserverSelectMeetingItemModel;
import com.gallera.housekeepermeeting.model.ObserverSelectMeetingModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ObserverSelectMeetingPresenter extends BasePresenter3<ObserverSelectMeetingContract.View2> implements ObserverSelectMeetingContract.Presenter {
    private ObserverSelectMeetingModel observerSelectMeetingModel;

    public ObserverSelectMeetingPresenter(ObserverSelectMeetingContract.View2 viewBase) {
        super(viewBase);
    }

    @Override
    public void getData() {
        requestMeetingList();
    }

    private void requestMeetingList() {
        String url = UrlConfig.baseUrl + "kirintor/bystander/home";
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        // The meeting type comes from the launching Intent's extras.
        params.put("bystanderMeetType", getView().getExtraData().getStringExtra("bystanderMeetType"));

        GateWayService.requestGateWayService(getView().getViewContext(), url, params,
                new LocalCallback<ObserverSelectMeetingModel>() {
                    @Override
                    public void onResult(ObserverSelectMeetingModel data) {
                        super.onResult(data);
                        // This guard has no isActive check. That check happens later, inside
                        // fillLayoutWithDate.
                        if (data == null || getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // Stored so fillLayoutWithDate can read it without taking a parameter.
                        observerSelectMeetingModel = data;

                        // Stops the pull-to-refresh animation; onFailure stops it too.
                        getView().setRefresh(false);
                        getView().setTitle(data.getTitle());

                        //状态为2的会议初始化开始时间
                        for (ObserverSelectMeetingItemModel itemModel : data.getList()) {
                            if (2 == itemModel.getMeetingStatus()) {
                                itemModel.initStartTime();
                            }
                        }

                        // Shown only after the status-2 items have had initStartTime called, so
                        // those items reach the view already initialised.
                        getView().showMeetingList(data.getList());

                        // Runs last, and renders only while the view is active.
                        fillLayoutWithDate();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils2.showToast(msg);
                        // Also stops the refresh animation, so a failed pull-to-refresh does not
                        // keep spinning.
                        getView().setRefresh(false);
                    }
                });
    }

    /**
     * 填充日期
     */
    private void fillLayoutWithDate() {
        if (getView().isActive()) {
            if (observerSelectMeetingModel != null) {
                // Formats the current device time as month/day in the default locale and time
                // zone. For example, 5 March becomes "03/05".
                String todayDate = new SimpleDateFormat("MM/dd").format(new Date(System.currentTimeMillis()));
                getView().fillLayoutData(observerSelectMeetingModel, todayDate);
            }
        }
    }
}
