/*
 * Validates and saves a customer follow-up record through the gateway service. saveData checks the
 * bean and shows a toast for the first missing required field. It then converts the bean to a
 * fastjson object, adds the keeper and user ids, and posts it. The view is told to refresh only
 * when the request succeeds.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.api.ApiPaths;
import com.gallera.housekeeperrent.bean.RequireSubmitBean;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 跟进记录保存
 */

public class FollowSavePresenter extends BasePresenter2<RequireSubmitContract.SubmitView> implements RequireSubmitContract.SubmitPresenterApi {


    public FollowSavePresenter(RequireSubmitContract.SubmitView mView) {
        super(mView);
    }

    /**
     * A null bean returns silently with no toast. The customer-intent level is checked before the
     * summary remark, so when both are missing only the intent toast appears.
     */
    public void saveData(String userId, RequireSubmitBean submitBean) {
        if (submitBean == null) {
            return;
        }

        if (submitBean.getUserLevel() == null) {
            ToastHelper.showToast("请选择客户意向");
            return;
        }

        if (TextUtils.isEmpty(submitBean.getRemark())) {
            ToastHelper.showToast("请输入跟进小结");
            return;
        }

        // Converting to JSON and parsing it back yields a mutable JSONObject, so ids that are not
        // bean fields can be added to the payload.
        final JSONObject paramObject = JSONObject.parseObject(JSONObject.toJSON(submitBean).toString());
        // keeperId comes from the stored logged-in account, not from a caller argument.
        paramObject.put("keeperId", UserPreferences.getUser_account());
        paramObject.put("userId",userId);

        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + ApiPaths.followUpSavePath, paramObject,
                new ContextCallback<BaseJson>(mView.getViewContext(), new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())){

                    @Override
                    public void onSuccess(int statusCode, BaseJson BaseJson) {
                        super.onSuccess(statusCode, BaseJson);
                        // notifyView runs only after the parent callback's success handling;
                        // failures fall through to ContextCallback's default handling.
                        mView.notifyView();
                    }
                });
    }


}
