/*
 * Presenter that fetches keyword data in two forms. One is a summary scoped by the organization
 * group code and cycle type from UserPreferences. The other is a sortable list that grows a page
 * at a time. Null responses are dropped, so both view callbacks only ever receive non-null beans.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.SearchKeyWordBean;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;

public class SearchKeyWordPresenter extends BasePresenter2<SearchKeyWordContract.View2> implements SearchKeyWordContract.Presenter {
    private int pageSize = 20;
    /**
     * Starts at 1 and is raised only by getSearchKeyWordMore when load is true.
     */
    private int pageNumber = 1;
    public SearchKeyWordPresenter(SearchKeyWordContract.View2 vView) {
        super(vView);
    }

    public void getSearchKeyWord(){
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        getResponse(getService(TrafficAnalysisService.class).getSearchKeyWord(param),new ApiResultCallback<SearchKeyWordBean>(){
            @Override
            public void onNext(SearchKeyWordBean model) {
                // On a null body the view is not called at all.
                if (model == null){
                    return;
                }
                mView.getSearchKeyWord(model);
            }
        });
    }

    /**
     * Requests pageSize * pageNumber rows: 20 at first, 40 after one load. orderColumn and
     * orderType pass through as given.
     */
    public void getSearchKeyWordMore(String orderColumn,Boolean orderType,boolean load){
        if (load){
            pageNumber++;
        }
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        param.setPageSize(pageSize * pageNumber);
        param.setOrderColumn(orderColumn);
        param.setOrderType(orderType);
        getResponse(getService(TrafficAnalysisService.class).getSearchKeyWordMore(param),new ApiResultCallback<SearchKeyWordBean>(){
            @Override
            public void onNext(SearchKeyWordBean model) {
                // As in getSearchKeyWord, a null body skips the view callback.
                if (model == null){
                    return;
                }
                mView.getSearchKeyWordMore(model);
            }
        });
    }
}
