/*
 * Loads building-level customer conversion data, filtered by building code and sorted by a column
 * and direction, then hands the result to the view. Paging is cumulative. Each load-more call
 * raises pageNum and then requests pageSize times pageNum rows in one request, so each response
 * carries the whole enlarged list rather than only the next page.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;

public class CustomerConversionBuildingPresenterImpl extends BasePresenter2<CustomerConversionBuildingContract.CustomerConversionBuildingView> implements CustomerConversionBuildingContract.CustomerConversionBuildingPresenter {

    /**
     * pageNum starts at 1 and is only ever incremented in this class.
     */
    private int pageSize = 20,pageNum = 1;

    public CustomerConversionBuildingPresenterImpl(CustomerConversionBuildingContract.CustomerConversionBuildingView view) {
        super(view);
    }

    public void getCustomerConversion(String buildingCode,String queryColumn,Boolean queryType,boolean isMore){
        if(isMore){
            pageNum++;
        }
        TrafficAnalysisParam param =new TrafficAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        // Example: after two load-more calls pageNum is 3, so 20 * 3 = 60 rows are requested.
        param.setPageSize(pageSize*pageNum);
        param.setSearch(buildingCode);
        param.setOrderColumn(queryColumn);
        param.setOrderType(queryType);
        getResponse(getService(TrafficAnalysisService.class).getCustomerConversionBuildingInfo(param), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel response) {
                mView.getCustomerConversionSuccess(response);
            }
        },true);
    }


}
