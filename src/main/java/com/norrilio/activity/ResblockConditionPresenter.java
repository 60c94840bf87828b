/*
 * Requests data for the building filter screen and hands the results to the view. getConditionVO
 * picks one of three condition endpoints from the view's tab and sends an empty body.
 * getResblockInfo sends the building id, the user's city code and a stored trusteeship code. Null
 * results are dropped, and failures get only the callback's base handling, so the view is not told
 * about them.
 */
package com.norrilio.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.norrilio.model.ConditionVoModel;
import com.norrilio.model.ResblockInfoModel;

/**
 * 楼盘筛选presenter
 */
public class ResblockConditionPresenter extends BasePresenter2<ResblockConditionContract.View2> implements ResblockConditionContract.Presenter {

    public ResblockConditionPresenter(ResblockConditionContract.View2 view) {
        super(view);
    }

    /**
     * 获取筛选相关数据
     */
    public void getConditionVO(boolean pullUp_gone) {
        String url = "";
        // Example: tag 0 asks for performance conditions, 1 for income review, and 2 or any other
        // value for supply and demand.
        if (mView.getTag() == 0) {
            url = "arya/api/zo/deepdive/getPerformanceCondition";
        } else if (mView.getTag() == 1) {
            url = "arya/api/zo/deepdive/getIncomeReviewCondition";
        } else {
            url = "arya/api/zo/deepdive/getSupplyDemandCondition";
        }
        // The request carries no fields; the endpoint alone selects the data.
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject, new LocalCallback<ConditionVoModel>() {
            @Override
            public void onResult(ConditionVoModel model) {
                if (model == null) return;
                // pullUp_gone is not used here; it is only passed through to the view along with
                // the result.
                mView.refreshFilter(model, pullUp_gone);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });

    }

    /**
     * 获取楼盘数据
     */
    public void getResblockInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", mView.getLoupanId());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        // Reads the stored trusteeship code, and sends an empty string when none was saved.
        jsonObject.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/deepdive/getResblockInfo", jsonObject, new LocalCallback<ResblockInfoModel>() {
            @Override
            public void onResult(ResblockInfoModel model) {
                if (model == null) return;
                mView.refreshResblockView(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }
}
