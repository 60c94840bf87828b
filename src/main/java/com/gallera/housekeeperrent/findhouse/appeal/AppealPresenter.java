/*
 * Holds the appeal screen's data and network calls. onNewIntent loads the order number, the
 * appointment time and a JSON list of houses from the launching intent. getData fetches the reason
 * options and the success text for the current keeper. submit checks that every house has a reason
 * and then posts them. The activity reads houseList and reasonList directly, and the dialog marks
 * reasons selected in that same reasonList.
 */
package com.gallera.housekeeperrent.findhouse.appeal;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.AppealObject;
import com.gallera.housekeeperrent.bean.AppealReason;
import com.gallera.housekeeperrent.bean.AppealReasonData;

import java.util.ArrayList;
import java.util.List;

public class AppealPresenter extends BasePresenter2<AppealContract.AppealView> implements AppealContract.AppealBasePresenter{
    /**
     * Package-private so AppealActivity can read the selection flags set by AppealReasonDialog,
     * which is given this same list.
     */
    List<AppealReason> reasonList = new ArrayList<>();
    private List<AppealObject> houseList = new ArrayList<>();
    private List<AppealObject> submitList = new ArrayList<>();
    private String mainOrderNum;
    private String appointTime;
    private String submitSuccessText;

    public AppealPresenter(AppealContract.AppealView view) {
        super(view);
    }

    @Override
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        mainOrderNum = intent.getStringExtra("mainOrderNum");
        appointTime = intent.getStringExtra("appointTime");

        String houseInfoListStr = intent.getStringExtra("houseInfoList");

        // When parsing yields null, the previous houses stay. Otherwise the list is refilled in
        // place, so the list object passed to the adapter is the one that changes. The view is
        // refreshed in both cases.
        List<AppealObject> houseInfoList = JSON.parseArray(houseInfoListStr, AppealObject.class);
        if (houseInfoList != null) {
            houseList.clear();
            houseList.addAll(houseInfoList);
        }
        mView.notifyHouseView();
    }

    public void getData() {
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/oAppoint/appeal/explain", params, new ToastCallback<AppealReasonData>(new ResponseParser2(AppealReasonData.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AppealReasonData data) {
                super.onSuccess(statusCode, data);
                if (data != null) {
                    // Each reason string from the server becomes a new AppealReason. Earlier
                    // option objects are discarded, and their selections with them.
                    reasonList.clear();
                    for (String str : data.getReason()) {
                        AppealReason reason = new AppealReason();
                        reason.setReason(str);
                        reasonList.add(reason);
                    }
                    // Kept for submit, which hands it to the success screen; it stays null until
                    // this request succeeds.
                    submitSuccessText = data.getSubmitSuccessText();
                    mView.notifyView(data);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }

    public void submit(String remark) {
        JSONObject params = new JSONObject();
        params.put("mainOrderNum", mainOrderNum);
        params.put("orderTime", appointTime);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }

        // The copies carry only the reason and invNo, so the address shown on screen is not sent.
        // Clearing first stops repeated submits from piling up entries.
        submitList.clear();
        for(AppealObject house :  houseList) {
            AppealObject object = new AppealObject();
            object.setReason(house.getReason());
            object.setInvNo(house.getInvNo());

            submitList.add(object);
        }

        for (AppealObject object : submitList) {
            object.setHouseAddress(null);
        }

        // A single house without a reason stops the whole submit. With two houses where only the
        // first has a reason, a toast is shown and no request is made.
        for (AppealObject reason : submitList) {
            if (TextUtils.isEmpty(reason.getReason())) {
                ToastUtils2.showToast("请选择申诉原因");
                return;
            }
        }
        params.put("dtlOrderList", submitList);

        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/oAppoint/appeal/submit/v2", params, new ContextCallback(mView.getViewContext(), new ResponseParser2(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object data) {
                super.onSuccess(statusCode, data);
                mView.submitOk(submitSuccessText);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }

        });
    }

    public List<AppealObject> getHouseList() {
        return houseList;
    }

    public List<AppealReason> getReasonList() {
        return reasonList;
    }
}
