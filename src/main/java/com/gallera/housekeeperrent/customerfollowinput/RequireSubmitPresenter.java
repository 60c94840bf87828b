/*
 * Checks and saves a first follow-up record for a customer. saveData stops at the first missing
 * required value and shows a toast for the two user-fillable ones. Otherwise it turns the bean
 * into a JSON object, adds the keeper and user ids, posts it to the gateway and calls notifyView
 * on success.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.api.ApiPaths;
import com.gallera.housekeeperrent.bean.RequireSubmitBean;
import com.zaldevex.commonlib.utils.ToastHelper;

public class RequireSubmitPresenter extends BasePresenter2<FollowRecordContract.FollowRecordView> implements FollowRecordContract.FollowRecordPresenter {

    public RequireSubmitPresenter(FollowRecordContract.FollowRecordView mBaseView) {
        super(mBaseView);
    }

    /**
     * 保存数据
     */
    public void saveData(String userId, RequireSubmitBean bean) {
        // A null bean returns silently, with no toast and no request.
        if (bean == null) {
            return;
        }
        // Customer intent (user level) is checked before the summary remark, so only the first
        // missing field is reported.
        if (bean.getUserLevel() == null) {
            ToastHelper.showToast("请选择客户意向");
            return;
        }
        if (TextUtils.isEmpty(bean.getRemark())) {
            ToastHelper.showToast("请输入跟进小结");
            return;
        }

        // The bean is serialized and parsed back into a JSONObject so that keeperId and userId can
        // be added next to its own fields without changing the bean.
        Object beanJson = JSONObject.toJSON(bean);
        JSONObject jsonObject = JSONObject.parseObject(beanJson.toString());
        // keeperId comes from the stored user account, not from the caller.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("userId", userId);

        GateWayService.requestGateWayService(this.mView.getViewContext(), ApiUrls.toreadUrl + ApiPaths.firstFollowUpSavePath, jsonObject, new ContextCallback<BaseJson>(this.mView.getViewContext(), new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, BaseJson jsonBean) {
                super.onSuccess(statusCode, jsonBean);
                // Any successful response, whatever its body, counts as saved. Failures fall to
                // the base callback and the view gets no call.
                mView.notifyView();
            }

        });
    }
}
