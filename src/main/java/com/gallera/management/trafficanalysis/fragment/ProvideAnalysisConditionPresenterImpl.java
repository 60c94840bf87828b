/*
 * Fetches the selectable conditions for a query code and, in a separate request, the line chart
 * for a list of chosen conditions. Each response is forwarded to the view as it arrives. The two
 * requests are independent. The chart call also takes the organization group and cycle type from
 * user preferences, while the condition call sends only the query code.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.ProvideAnalysisConditionBean;
import com.gallera.management.model.ProvideAnalysisParam;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;
import com.jaltero.baselibrary.prefs.UserPreferences;

import java.util.List;

public class ProvideAnalysisConditionPresenterImpl extends BasePresenter2<ProvideAnalysisConditionContract.ProvideAnalysisConditionView> implements ProvideAnalysisConditionContract.ProvideAnalysisConditionPresenter {

    public ProvideAnalysisConditionPresenterImpl(ProvideAnalysisConditionContract.ProvideAnalysisConditionView view) {
        super(view);
    }

    public void getProvideAnalysisCondition(String queryCode){
        TrafficAnalysisParam param =new TrafficAnalysisParam();
        // Only the query code is set here; organization group and cycle type stay unset for this
        // request.
        param.setQueryCode(queryCode);
        getResponse(getService(TrafficAnalysisService.class).getProvideAnalysisCondition(param), new ApiResultCallback<List<ProvideAnalysisConditionBean>>() {
            @Override
            public void onNext(List<ProvideAnalysisConditionBean> response) {
                mView.getProvideAnalysisConditionSuccess(response);
            }
        },true);
    }

    public void getProvideAnalysisLineChart(List<ProvideAnalysisConditionBean.ConditionsBean> conditionCodeList){
        ProvideAnalysisParam param =new ProvideAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        // The chart request carries the condition objects themselves, alongside the group and
        // cycle codes read at call time.
        param.setConditionCodeList(conditionCodeList);
        getResponse(getService(TrafficAnalysisService.class).getProvideAnalysisLineChart(param), new ApiResultCallback<ChartBean>() {
            @Override
            public void onNext(ChartBean response) {
                mView.getProvideAnalysisLineChart(response);
            }
        },true);
    }

}
