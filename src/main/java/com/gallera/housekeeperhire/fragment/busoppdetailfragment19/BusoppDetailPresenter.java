/*
 * Loads one business opportunity's detail for the detail view. queryDetailByClewId builds a JSON
 * body from the given clewId and the logged-in account as keeperCode. It sends the body through
 * HireApi with BasePresenter2's getResponse, and on success hands the parsed BusOppDetail19Mo to
 * the view's queryDetailByClewIdSuccess.
 */
package com.gallera.housekeeperhire.fragment.busoppdetailfragment19;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;

public class BusoppDetailPresenter extends BasePresenter2<BusoppDetailContract.BusoppDetailView> implements BusoppDetailContract.BusoppDetailPresenterContract {

    public BusoppDetailPresenter(BusoppDetailContract.BusoppDetailView mView) {
        super(mView);
    }

    /**
     * @methodName : queryDetailByClewId.
     * @description : 查询商机详情.
     * @param: clewId 商机id.
     */
    public void queryDetailByClewId(String clewId){
        JSONObject param = new JSONObject();
        param.put("clewId",clewId);
        param.put("keeperCode",UserPreferences.getUser_account());
        // Only onNext is overridden, so the view hears only of success here; failures are left to
        // ApiResultCallback's own handling.
        getResponse(getService(HireApi.class).queryDetailByClewId(param), new ApiResultCallback<BusOppDetail19Mo>() {
            @Override
            public void onNext(BusOppDetail19Mo data) {
                mView.queryDetailByClewIdSuccess(data);
            }
        },true);
    }
}
