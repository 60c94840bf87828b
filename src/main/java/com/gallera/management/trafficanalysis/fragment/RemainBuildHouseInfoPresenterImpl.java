/*
 * Fetches the tab list for a tab type, shows it through a lazily created tab adapter, and reports
 * checked or clicked tab codes to the view. The view then requests house info for a tab, city code
 * and sort order. Paging is cumulative: each load-more call raises pageNum and requests pageSize
 * times pageNum rows. The result is returned with the tab flag it was requested for.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TextCodeBean;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;

import java.util.List;

public class RemainBuildHouseInfoPresenterImpl extends BasePresenter2<RemainBuildHouseInfoContract.RemainBuildHouseInfoView> implements RemainBuildHouseInfoContract.RemainBuildHouseInfoPresenter {
    private TabCodeAdapter tabAdapter;
    /**
     * pageNum starts at 1 and is only incremented in this class, so the requested size never
     * shrinks.
     */
    private int pageSize = 20, pageNum = 1;
    public RemainBuildHouseInfoPresenterImpl(RemainBuildHouseInfoContract.RemainBuildHouseInfoView view) {
        super(view);
    }

    public void getRemainBuildAnalysisTab(String tabType) {
        TrafficAnalysisParam param = new TrafficAnalysisParam();
        param.setTabType(tabType);
        getResponse(getService(TrafficAnalysisService.class).getRemainBuildAnalysisTab(param), new ApiResultCallback<List<TextCodeBean>>() {
            @Override
            public void onNext(List<TextCodeBean> response) {
                initTabCode(response);
            }
        });
    }

    public void initTabCode(List<TextCodeBean> tabList) {
        // A null tab response is ignored, and the old tabs remain.
        if (null == tabList) {
            return;
        }
        if(null == tabAdapter){
            // tab item layout resource id
            tabAdapter = new TabCodeAdapter(R.layout.customer_conversion_presenter_impl_layout_2);
            // The tab count reaches the view only when the adapter is first created.
            mView.setTabAdapter(tabList.size(),tabAdapter);
        }
        tabAdapter.setNewInstance(tabList);
        for (TextCodeBean textCode : tabList) {
            if (textCode.isChecked()) {
                mView.initTabType(textCode.getCode());
            }
        }
        tabAdapter.setOnItemClickListener(new TabCodeAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, TextCodeBean item) {
                mView.initTabType(item.getCode());
            }
        });
    }

    /**
     * entireHomeFlag is final so the callback can pass it back unchanged with the response.
     */
    public void getRemainBuildAnalysisHouseInfo(final String entireHomeFlag, String cityCode, String queryColumn, Boolean queryType, boolean isMore){
        if(isMore){
            pageNum++;
        }
        TrafficAnalysisParam param =new TrafficAnalysisParam();
        param.setTabType(entireHomeFlag);
        param.setQueryCode(cityCode);
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        // Example: the first load asks for 20 rows; after one load-more, pageNum is 2 and 40 rows
        // are requested.
        param.setPageSize(pageSize*pageNum);
        param.setOrderColumn(queryColumn);
        param.setOrderType(queryType);
        getResponse(getService(TrafficAnalysisService.class).getRemainBuildAnalysisHouseInfo(param), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel response) {
                mView.getRemainBuildAnalysisHouseInfoSuccess(response,entireHomeFlag);
            }
        });
    }

}
