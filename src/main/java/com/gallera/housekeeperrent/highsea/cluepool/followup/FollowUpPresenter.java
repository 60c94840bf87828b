/*
 * Sends follow-up results to the clue-pool service and reports back to the view. Both save methods
 * post to the same saveFollowUp call. They differ in the userLevel value (1 or 0), in the fields
 * they send, and in which view callback runs on success. getClueFollowInit loads the data the view
 * renders through notifyView. Each view callback is reached only from onNext.
 */
package com.gallera.housekeeperrent.highsea.cluepool.followup;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperrent.bean.IntentionData;
import com.gallera.housekeeperrent.bean.RequireSubmitBean;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;

public class FollowUpPresenter extends BasePresenter2<FollowUpContract2.View2> implements FollowUpContract2.Presenter {
    public FollowUpPresenter(FollowUpContract2.View2 mView) {
        super(mView);
    }

    /**
     * With a null bean it returns at once, so the view gets no havententionNext callback. The
     * function argument is not sent; it is only handed back to the view on success.
     */
    public void saveDataHaventention(String userId, String clueUserCode, RequireSubmitBean requireSubmitBean, final int function) {
        if (requireSubmitBean == null) {
            return;
        }
        // Round-trips the bean through JSON to get an editable JSONObject of its fields. The put
        // calls below add fields and replace any bean field with the same key.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSON(requireSubmitBean).toString());

        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("userLevel", 1);
        jsonObject.put("userId", userId);
        jsonObject.put("clueUserCode", clueUserCode);
        getResponseNoBody(getService(CluePoolApi.class).saveFollowUp(jsonObject),
                new com.gallera.commonlib.retrofitnet.ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult result) {
                        mView.havententionNext(function);
                    }
                }, true);
    }

    /**
     * Builds the request from scratch with no bean. It sends userLevel 0, the reason code and the
     * remark, and closes the view on success.
     */
    public void saveDataNoIntention(String userId, String clueUserCode, String noIntentionCode, String remark) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userLevel", 0);
        jsonObject.put("userId", userId);
        jsonObject.put("clueUserCode", clueUserCode);
        jsonObject.put("noIntentionCode", noIntentionCode);
        jsonObject.put("remark", remark);

        getResponseNoBody(getService(CluePoolApi.class).saveFollowUp(jsonObject),
                new com.gallera.commonlib.retrofitnet.ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult result) {
                        mView.onFinishView();

                    }
                }, true);
    }

    /**
     * Takes no arguments; the parsed IntentionData goes straight to notifyView.
     */
    public void getClueFollowInit() {
        getResponse(getService(CluePoolApi.class).getClueFollowInit(),
                new com.gallera.commonlib.retrofitnet.ApiResultCallback<IntentionData>() {
                    @Override
                    public void onNext(IntentionData intentionData) {
                        mView.notifyView(intentionData);

                    }
                }, true);
    }
}
