/*
 * Loads Ydk appointment data from HousekeeperStockApi and hands it to the view.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi;
import com.zaldevex.housekeeperstock.model.GetYdkAppoint;

import java.util.HashMap;

class YdkAppointPresenter extends BasePresenter2<YdkAppointContract.View2> implements YdkAppointContract.Presenter{

    public YdkAppointPresenter(YdkAppointContract.View2 mView) {
        super(mView);
    }

    public void getYdkAppoint(HashMap<String, String> map){
        HousekeeperStockApi service = getService(HousekeeperStockApi.class);
        // The map is sent as the request parameters, and getOldResponse delivers the decoded data
        // to onNext. Only a non-null result reaches the view, so a response with no data produces
        // no view callback.
        getOldResponse(service.getYdkAppoint(map), new ApiResultCallback<GetYdkAppoint.DataBean>() {
            @Override
            public void onNext(GetYdkAppoint.DataBean dataBean) {
                if(dataBean!=null){
                    mView.getYdkAppointSuccess(dataBean);
                }
            }
        }, true);
    }

}
