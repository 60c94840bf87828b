/*
 * Loads and submits the keeper's acceptance result for a quote order, with the stored user account
 * sent as keeperId. getAcceptInfo fetches a RentStandardAcceptBean for the view. The two submit
 * methods post to the same keeperAcceptResultSubmit endpoint with different payloads: one sends
 * house spaces, the other an upgrade plan id and item pictures. After either submit succeeds, the
 * presenter opens the approval result route and finishes the hosting activity.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.RentStandardAcceptBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class RentStandardAcceptPresenter extends BasePresenter2<RentStandardAcceptContract.AcceptView> implements RentStandardAcceptContract.AcceptPresenter{

    public RentStandardAcceptPresenter(RentStandardAcceptContract.AcceptView mView) {
        super(mView);
    }

    public void getAcceptInfo(String quoteOrder) {
        JSONObject json = new JSONObject();
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("quoteOrder", quoteOrder);

        getResponse(getService(QuoteApi.class).getRentStandardAcceptInfo(json), new ApiResultCallback<RentStandardAcceptBean>() {
            @Override
            public void onNext(RentStandardAcceptBean data) {
                mView.getAcceptSuccess(data);
            }
        }, true);
    }

    public void submitAcceptInfo(String quoteOrder, List<RentStandardAcceptBean.HouseSpacesBean> houseSpaces) {
        JSONObject json = new JSONObject();
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("quoteOrder", quoteOrder);
        json.put("houseSpaces", houseSpaces);

        // getResponseNoBody is used because only success matters here; the RetrofitResult passed
        // to onNext is not read.
        getResponseNoBody(getService(QuoteApi.class).keeperAcceptResultSubmit(json), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                // Right after this, the view's context is cast to RentStandardAcceptActivity to
                // finish it, so the presenter must be attached to that activity or the cast throws
                // ClassCastException.
                ActivityRouter.open(mView.getMvpContext(),"zaldevexCustomer://zrUserModule/ApprovalResultActivity");
                ((RentStandardAcceptActivity) mView.getMvpContext()).finish();
            }

        }, true);
    }

    // 业主自主升级验收
    public void submitAcceptInfoV1(String quoteOrder, long upgradeConfigPlanId, List<RentStandardAcceptBean.ItemPictureInfo> itemPictureInfos) {
        // Same endpoint as submitAcceptInfo, but the payload carries the upgrade config plan id
        // and item pictures instead of house spaces.
        JSONObject json = new JSONObject();
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("quoteOrder", quoteOrder);
        json.put("upgradeConfigPlanId", upgradeConfigPlanId);
        json.put("itemPictureInfos", itemPictureInfos);

        getResponseNoBody(getService(QuoteApi.class).keeperAcceptResultSubmit(json), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                // Unlike submitAcceptInfo, the result screen gets title, center-title and hint
                // texts saying the upgrade acceptance was submitted and awaits the designer's
                // check.
                Bundle extras = new Bundle();
                extras.putString("title", "提交业主自主升级验收");
                extras.putString("centerTitle", "业主自主升级验收已提交成功");
                extras.putString("hint", "升级验收已提交，请等待设计师验收");
                ActivityRouter.open(mView.getMvpContext(),"zaldevexCustomer://zrUserModule/ApprovalResultActivity", extras);
                ((RentStandardAcceptActivity) mView.getMvpContext()).finish();
            }

        }, true);
    }
}
