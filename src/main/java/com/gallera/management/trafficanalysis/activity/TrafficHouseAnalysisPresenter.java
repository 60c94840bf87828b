/*
 * Fetches the traffic cycle conditions and hands them to the view with the caller's isPull flag,
 * so the view can tell a first load from a pull refresh.
 */
package com.gallera.management.trafficanalysis.activity;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.TrafficTimeConditionBean;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;

public class TrafficHouseAnalysisPresenter extends BasePresenter2<TrafficHouseAnalysisContract.View2> implements TrafficHouseAnalysisContract.Presenter {

    public TrafficHouseAnalysisPresenter(TrafficHouseAnalysisContract.View2 mView) {
        super(mView);
    }

    /**
     * isPull is final so the callback can capture it; it is only passed through and does not
     * change the request.
     */
    public void getDayCondition(final boolean isPull) {
        TrafficAnalysisService service = getService(TrafficAnalysisService.class);
        getResponse(service.getCondition(), new ApiResultCallback<TrafficTimeConditionBean>() {
            @Override
            public void onNext(TrafficTimeConditionBean o) {
                mView.getDayConditionSuccess(o, isPull);
            }
        });
    }
}
