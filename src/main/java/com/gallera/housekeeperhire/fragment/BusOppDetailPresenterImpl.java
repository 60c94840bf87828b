/*
 * Loads one detail record for a clew id and hands it to the view. The request body pairs the
 * caller's id with the stored user account. It goes through the shared getResponse helper, and on
 * success the parsed BusOppDetail19Mo is passed unchanged to queryDetailByClewIdSuccess.
 */
package com.gallera.housekeeperhire.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;

public class BusOppDetailPresenterImpl extends BasePresenter2<BusOppDetailContract.BusOppDetailView> implements BusOppDetailContract.BusOppDetailPresenter {
    public BusOppDetailPresenterImpl(BusOppDetailContract.BusOppDetailView busOppDetailView) {
        super(busOppDetailView);
    }

    public void queryDetailByClewId(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("clewId", str);
        // The account is read when the query starts, so the request carries whichever account is
        // stored at that moment, not one captured when the presenter was built.
        jSONObject.put("keeperCode", UserPreferences.getUser_account());
        getResponse(getService(HireApi.class).queryDetailByClewId(jSONObject), new ApiResultCallback<BusOppDetail19Mo>() {
            @Override // com.gallera.commonlib.retrofitnet.ApiResultCallback
            public void onNext(BusOppDetail19Mo busOppDetail19Mo) {
                // Only onNext is overridden here, so only the success path reaches the view from
                // this method.
                BusOppDetailPresenterImpl.this.mView.queryDetailByClewIdSuccess(busOppDetail19Mo);
            }
        }, true);
    }
}
