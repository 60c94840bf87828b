/*
 * Drives a meeting home page from its launch extras. getTitleName shows the title and step code.
 * getData first hands the meeting codes to the view and then posts them with the user account to
 * the homePage endpoint. A usable response fills the countdown, name, content list and keepers,
 * and then clears the refresh indicator. setQuestion is an empty implementation here.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.SimpleModel;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;

public class HomePagePresenter extends BasePresenter3<HomePageContract.View2> implements HomePageContract.Presenter {

    public HomePagePresenter(HomePageContract.View2 view) {
        super(view);
    }

    @Override
    public void getTitleName() {
        String title = getView().getExtraData().getStringExtra("title");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        // A missing or empty title leaves the view untouched.
        if(TextUtils.isEmpty(title)){
            return;
        }
        getView().setTitle(title,stepCode);
    }


    @Override
    public void getData() {
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        // initCommon is called before the request, so the view holds the codes even if the request
        // fails.
        getView().initCommon(meetingCode,meetingRole,stepCode);
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/orderNew/homePage", params, new LocalCallback<SimpleModel>() {
            @Override
            public void onResult(SimpleModel simpleModel) {
                super.onResult(simpleModel);
                // The response is dropped unless getOthers has at least 3 entries. For example, 2
                // entries return early, and setRefresh(false) is never reached on that path.
                if(null == simpleModel || getView() == null || getView().getViewContext() == null || simpleModel.getOthers() == null || simpleModel.getOthers().size() < 3){
                    return;
                }
                getView().setNextTimer(simpleModel.getCountDownTime(),simpleModel.isPass());
                getView().setName(simpleModel.getTitle());
                getView().setContentsList(simpleModel);
                getView().setKeeperData(simpleModel.getKeepers());
                getView().setRefresh(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // The failure path checks isActive rather than the view context that the success
                // path checks.
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                ToastUtils2.showToast(errorMsg);
                getView().setRefresh(false);
            }
        });

    }

    @Override
    public void setQuestion() {

    }
}
