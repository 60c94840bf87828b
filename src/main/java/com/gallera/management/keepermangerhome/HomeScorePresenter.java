/*
 * Fetches the data behind the home score card through the gateway service and hands it to the
 * view. getData picks a manager or keeper endpoint by role and passes the parsed index to
 * notifyView. getHopRoutingFlag sends the user account and stores the returned routing flag on the
 * view. Both requests parse their responses with the same parser and response handler.
 */
package com.gallera.management.keepermangerhome;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.messages.EmptyMarker;
import com.gallera.management.model.HopRoutingFlag;
import com.gallera.management.model.KeeperServicesIndex;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页评分
 */
public class HomeScorePresenter extends BasePresenter2<HomeScoreContract.HomeScoreContractView> implements HomeScoreContract.HomeScoreContractPresenter {

    public HomeScorePresenter(HomeScoreContract.HomeScoreContractView mView) {
        super(mView);
    }

    public void getData(int role) {
        String url=ApiUrls.toreadUrl;
        // Only role 2 selects the manager endpoint; every other value, including the fragment's
        // default 1, selects the keeper one.
        if (role==2){
            url+="zo-mbs/api/module/operateHomeManagerServicesIndex";
        }else{
            url+="zo-mbs/api/module/operateHomeKeeperServicesIndex";
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", "");
        GateWayService.requestGateWayService(mView.getViewContext(), url, jsonObject, new ToastCallback<KeeperServicesIndex>(new ResponseParser2<KeeperServicesIndex>(KeeperServicesIndex.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, KeeperServicesIndex bean) {
                super.onSuccess(code, bean);
                // Posted on success and on failure, ahead of the null check, so subscribers hear
                // of each finished request whatever its outcome.
                EventBus.getDefault().post(new EmptyMarker());
                if (bean == null) {
                    return;
                }
                mView.notifyView(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                EventBus.getDefault().post(new EmptyMarker());
                // A toast is shown only when the failure carries a non-empty message.
                if (!HousekeeperUtils.isEmpty(e.getMessage())) {
                    ToastUtils2.showToast(e.getMessage());
                }
            }
        });
    }

    public void getHopRoutingFlag(){
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("keeperCode", UserPreferences.getUser_account());
        // With no attached view there is no context to send with, so no request is made.
        if (mView==null){
            return;
        }
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl+"order/serviceScore/getHopRoutingFlag", jsonObject1, new ToastCallback<HopRoutingFlag>(new ResponseParser2<HopRoutingFlag>(HopRoutingFlag.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, HopRoutingFlag bean) {
                super.onSuccess(code, bean);

                // A null bean leaves the view's flag untouched, so it keeps its earlier value.
                if (mView!=null && bean!=null){
                    mView.setHopRoutingFlag(bean.getRoutingFlag());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }
}
