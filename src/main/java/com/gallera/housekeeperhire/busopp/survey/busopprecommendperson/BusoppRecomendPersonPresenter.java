/*
 * Looks up a keeper by employee id for the recommender screen and hands the result to its view.
 */
package com.gallera.housekeeperhire.busopp.survey.busopprecommendperson;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.GetKeeperInfoById;

public class BusoppRecomendPersonPresenter extends BasePresenter2<BusoppRecomendPersonContract.BusoppRecomendPersonView> implements BusoppRecomendPersonContract.BusoppRecomendPersonPresenterContract{

    public BusoppRecomendPersonPresenter(BusoppRecomendPersonContract.BusoppRecomendPersonView mView) {
        super(mView);
    }

    public void getKeeperInfoById(String keeperId){
        JSONObject param = new JSONObject();
        param.put("keeperId", keeperId);//根据员工ID查询管家详情
        getResponse(getService(HireApi.class).getKeeperInfoById(param), new ApiResultCallback<GetKeeperInfoById.Data>() {

            @Override
            public void onNext(GetKeeperInfoById.Data data) {
                // A null reply calls neither view method, so the screen keeps its previous result
                // and keeperInfo.
                if (data != null) {
                    mView.getKeeperInfoByIdSuccess(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Base error handling runs before the view switches to its no-result state.
                super.onError(e);
                mView.getKeeperInfoByIdFail();
            }
        });

    }
}
