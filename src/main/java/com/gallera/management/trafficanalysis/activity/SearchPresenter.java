/*
 * Builds a table query for one of four endpoints and passes the returned model to the view. Each
 * call reads the organization group and cycle type from user preferences, so the cycle stored by
 * the traffic analysis screen decides which period is searched. A pull makes the request ask for
 * more rows from the start of the list rather than for a following page.
 */
package com.gallera.management.trafficanalysis.activity;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;

import io.reactivex.Observable;

public class SearchPresenter extends BasePresenter2<SearchContract.View2> implements SearchContract.Presenter {

    private Observable<RetrofitResult<ManagementCityModel>> request;
    private int pageSize = 20;
    /**
     * Counts loads since this presenter was created; multiplied by pageSize it sets how many rows
     * one request asks for.
     */
    private int pageIndex = 1;

    public SearchPresenter(SearchContract.View2 mView) {
        super(mView);
    }

    public void getSearchData(int type, String dataType, String search, String orderColumn, Boolean orderType, boolean isPull) {
        if (isPull) {
            pageIndex++;
        }
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        // The whole list is fetched again in one request. After two pulls pageIndex is 3, so 20 *
        // 3 = 60 rows are requested.
        param.setPageSize(pageSize * pageIndex);
        param.setTabType(dataType);
        param.setSearch(search);
        param.setOrderColumn(orderColumn);
        param.setOrderType(orderType);
        // type picks the endpoint: 0 and 1 are the customer conversion building and house tables,
        // and 2 and 3 are the remain-build analysis tables. Any other value leaves the field
        // holding whatever request it held before.
        if (type == 0) {
            request = getService(TrafficAnalysisService.class).getCustomerConversionBuildingInfo(param);
        } else if (type == 1) {
            request = getService(TrafficAnalysisService.class).getCustomerConversionHouseInfo(param);
        } else if (type == 2) {
            request = getService(TrafficAnalysisService.class).getRemainBuildAnalysisMore(param);
        } else if (type == 3) {
            request = getService(TrafficAnalysisService.class).getRemainBuildAnalysisHouseInfo(param);
        }
        getResponse(request, new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel o) {
                mView.getSearchSuccess(o);
            }
        }, true);
    }
}
