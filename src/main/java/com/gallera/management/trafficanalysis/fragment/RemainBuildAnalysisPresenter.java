/*
 * Presenter that loads tab codes and analysis data for its view. getRemainBuildAnalysisTab fetches
 * the tab list for a tab type and passes it to initTabCode, which builds one TabCodeAdapter, hands
 * it to the view, and reports the checked tab and later taps through initTabType. The view then
 * asks for the summary with getRemainBuildAnalysis or the sortable list with
 * getRemainBuildAnalysisMore. Both send the organization group code and cycle type read from
 * UserPreferences, and each hands the tab type back to the view with its result.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TextCodeBean;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;

import java.util.List;

public class RemainBuildAnalysisPresenter extends BasePresenter2<RemainBuildAnalysisContract.RemainBuildAnalysisView> implements RemainBuildAnalysisContract.RemainBuildAnalysisPresenter{

    private int pageSize = 20;
    /**
     * Page counter for getRemainBuildAnalysisMore; it starts at 1 and only grows, since nothing in
     * this class decrements or resets it.
     */
    private int pageNumber = 1;
    private String search;
    /**
     * Created from the first non-null tab list and reused afterwards, so the view receives
     * setTabAdapter only once.
     */
    private TabCodeAdapter tabAdapter;

    public RemainBuildAnalysisPresenter(RemainBuildAnalysisContract.RemainBuildAnalysisView mView) {
        super(mView);

    }

    public void getRemainBuildAnalysisTab(String tabType){
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setTabType(tabType);
        // The callback passes the list unchanged to initTabCode, which returns early on null.
        getResponse(getService(TrafficAnalysisService.class).getRemainBuildAnalysisTab(param),new ApiResultCallback<List<TextCodeBean>>(){
            @Override
            public void onNext(List<TextCodeBean> model) {
                initTabCode(model);
            }
        });
    }

    public void initTabCode(List<TextCodeBean> list){
        if (list == null){
            return;
        }
        // The view gets the adapter only here, together with the size of the first list; later
        // lists only replace the adapter's data.
        if (tabAdapter == null){
            tabAdapter = new TabCodeAdapter(R.layout.rv_item_trafficanalysis);
            mView.setTabAdapter(list.size(),tabAdapter);
        }
        tabAdapter.setNewInstance(list);
        // Runs on every call. Each checked entry triggers initTabType in list order, so with two
        // checked tabs the view receives both codes and the last one arrives last.
        for (TextCodeBean bean : list ) {
            if (bean.isChecked()){
                mView.initTabType(bean.getCode());
            }
        }
        // A tap on a tab sends its code down the same initTabType path as a checked entry; the
        // listener is set again on each call.
        tabAdapter.setOnItemClickListener(new TabCodeAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, TextCodeBean code) {
                mView.initTabType(code.getCode());
            }
        });
    }

    public void getRemainBuildAnalysis(String tabType){
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setTabType(tabType);
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());

        getResponse(getService(TrafficAnalysisService.class).getRemainBuildAnalysis(param),new ApiResultCallback<ManagementCityModel>(){
            @Override
            public void onNext(ManagementCityModel model) {
                mView.getRemainBuildAnalysisSuccess(model,tabType);
            }
        });
    }
    /**
     * With load true, pageNumber rises before the request is built. The page number itself is
     * never sent; only the size grows. For example, after two loads pageNumber is 3 and pageSize
     * 60 is requested. orderType is a boxed Boolean, so callers may pass null.
     */
    public void getRemainBuildAnalysisMore(String tabType,String orderColumn,Boolean orderType,boolean load){
        if (load){
            pageNumber++;
        }
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setTabType(tabType);
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        param.setPageSize(pageSize * pageNumber);
        param.setSearch(search);
        param.setOrderColumn(orderColumn);
        param.setOrderType(orderType);

        getResponse(getService(TrafficAnalysisService.class).getRemainBuildAnalysisMore(param),new ApiResultCallback<ManagementCityModel>(){
            @Override
            public void onNext(ManagementCityModel model) {
                mView.getRemainBuildAnalysisSuccessMore(model,tabType);
            }
        });
    }
}
