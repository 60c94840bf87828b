/*
 * Sends clue requests through ClueApi and passes each parsed result to the bound view. Each method
 * builds a JSON body and hands the API call to getResponse together with a callback. That callback
 * overrides only onNext, which forwards the data to mView. Which view method is called depends on
 * the method and, for the detail query, on the changeTop flag.
 */
package com.gallera.housekeeperhire.busopp.clue.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.ClueApi;
import com.gallera.housekeeperhire.model.BusoppProgress;
import com.gallera.housekeeperhire.model.QueryClewDetailByClewId;

public class ClueDetailPresenter extends BasePresenter2<ClueDetailContract.ClueDetailContractView> implements ClueDetailContract.ClueDetailContractPresenter {

    public ClueDetailPresenter(ClueDetailContract.ClueDetailContractView clueDetailContractView) {
        super(clueDetailContractView);
    }

    /**
     * 线索详情
     */
    public void queryClewDetailByClewId(String clewId, boolean changeTop) {
        JSONObject object = new JSONObject();
        object.put("clewId", clewId);
        // keeperCode is read from UserPreferences each time the request is built, so it follows
        // whichever account is stored at that moment.
        object.put("keeperCode", UserPreferences.getUser_account());
        getResponse(getService(ClueApi.class).queryClewDetailByClewId(object), new ApiResultCallback<QueryClewDetailByClewId.DataEntity>() {
            @Override
            public void onNext(QueryClewDetailByClewId.DataEntity queryClewDetailByClewIdData) {
                // One request serves two callbacks. With changeTop true the data goes to
                // changeTopSuccess; with false it goes to queryClewDetailByClewIdSuccess.
                if (changeTop){
                    mView.changeTopSuccess(queryClewDetailByClewIdData);
                }else {
                    mView.queryClewDetailByClewIdSuccess(queryClewDetailByClewIdData);
                }

            }
        });
    }


    /**
     * 查询线索跟进过程
     */
    public void queryClewLifeCycleNew(String clewId) {
        JSONObject object = new JSONObject();
        // Unlike the detail query, this body carries only clewId and no keeperCode.
        object.put("clewId", clewId);
        getResponse(getService(ClueApi.class).queryClewLifeCycleNew(object), new ApiResultCallback<BusoppProgress.Data>() {
            @Override
            public void onNext(BusoppProgress.Data queryClewLifeCycleNewData) {
                // Result is forwarded unchanged; any processing of the lifecycle data is up to the
                // view.
                mView.queryClewLifeCycleNewSuccess(queryClewLifeCycleNewData);
            }
        });
    }
}
