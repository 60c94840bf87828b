/*
 * Presenter that loads a room-info list whose size grows a page at a time. A type string selects
 * one of two TrafficAnalysisService endpoints, and each result reaches the view through
 * getRoomInfoSuccess. The pageNumber and request fields carry over from one call to the next.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;

import io.reactivex.Observable;

public class RoomInfoPresenter extends BasePresenter2<RoomInfoContract.View2> implements RoomInfoContract.Presenter{
    private int pageSize = 20;
    /**
     * Only incremented, by calls with more set; the requested size is pageSize times this value.
     */
    private int pageNumber = 1;
    /**
     * Holds the Observable built by the most recent call whose type matched; as a field, it
     * outlives a single call.
     */
    private Observable<RetrofitResult<ManagementCityModel>> request;
    public RoomInfoPresenter(RoomInfoContract.View2 vView) {
        super(vView);
    }
    /**
     * Each call rebuilds the parameters from scratch. With more true the size grows by one page
     * first, so the first such call sends 40 and the next sends 60.
     */
    public void getRoomInfo(String tabType,String typeCode,String orderColumn,Boolean orderType,String type,boolean more){
        if (more){
            pageNumber++;
        }
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setTabType(tabType);
        param.setQueryCode(typeCode);
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        param.setPageSize(pageSize * pageNumber);
        param.setOrderColumn(orderColumn);
        param.setOrderType(orderType);

        // Type "1" selects getCustomerConversionHouseInfo and "2" selects
        // getRemainBuildAnalysisHouseInfo; both receive the same param.
        if (type.equals("1")) {
            request = getService(TrafficAnalysisService.class).getCustomerConversionHouseInfo(param);
        }else if (type.equals("2")){
            request = getService(TrafficAnalysisService.class).getRemainBuildAnalysisHouseInfo(param);
        }
        getResponse(request, new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel model) {
                mView.getRoomInfoSuccess(model);
            }
        },true);
    }

}
