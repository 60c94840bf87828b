/*
 * Presenter that loads overview figures either for the whole organization group or for one room,
 * chosen by whether the view reports a room id. Both paths send the group code and cycle type from
 * UserPreferences and pass the result to getTrafficOverViewSuccess.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.TrafficOverviewBean;
import com.gallera.management.model.TrafficOverviewParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;

public class TrafficOverviewPresenter extends BasePresenter2<TrafficOverviewContract.View2> implements TrafficOverviewContract.Presenter{

    public TrafficOverviewPresenter(TrafficOverviewContract.View2 vView) {
        super(vView);
    }

    public void getTrafficOverView(){
        TrafficOverviewParam param = new TrafficOverviewParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        // TextUtils.isEmpty treats null and "" alike; either one selects getTrafficOverview with
        // no room id set.
        if (TextUtils.isEmpty(getView().getRoomId())){
            getResponse(getService(TrafficAnalysisService.class).getTrafficOverview(param),new ApiResultCallback<TrafficOverviewBean>(){
                @Override
                public void onNext(TrafficOverviewBean model) {
                    mView.getTrafficOverViewSuccess(model);
                }
            });
        }else {
            // Otherwise the view is asked for the room id again, and it is added to the same param
            // for getTrafficRoomOverview.
            param.setRoomId(getView().getRoomId());
            getResponse(getService(TrafficAnalysisService.class).getTrafficRoomOverview(param),new ApiResultCallback<TrafficOverviewBean>(){
                @Override
                public void onNext(TrafficOverviewBean model) {
                    mView.getTrafficOverViewSuccess(model);
                }
            });
        }

    }
}
