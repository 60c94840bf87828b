/*
 * Loads data for a product-gain screen whose endpoints depend on the tab. Tab 2 uses the
 * trusteeship paths and parameter name, and every other tab uses the product ones.
 * requestProductFilter loads the filter options, takes the selected product type from them and
 * then fetches the top chart. setProductFilter fetches the chart again for a new type.
 * requestHttpData sends the reach and rank requests independently, so their results can arrive in
 * either order. setTabType and setViewGroupCode need to come first, because each request reads
 * those fields when it is built.
 */
package com.norrilio.gain.fragment;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireProductModel;
import com.norrilio.model.GainHomeChartModel;

public class GainProductPresenterImpl extends BasePresenter2<GainProductContract.GainProductView> implements GainProductContract.GainProductPresenter {


    /**
     * Sent with the chart, reach and rank requests; null until setViewGroupCode is called.
     */
    private String viewGroupCode;
    private String productType;
    /**
     * A value of 2 selects the trusteeship endpoints. requestProductFilter compares against the
     * literal 2, and the other requests compare against trusteeshipTab, which holds the same
     * value.
     */
    private int tabType;
    private final int trusteeshipTab = 2;

    private String overviewFilter = "";
    private String analysisFilter = "";
    private String rankFilter = "";
    /**
     * getFilter returns this value, and no method here changes it.
     */
    private String filter ="1";

    public GainProductPresenterImpl(GainProductContract.GainProductView gainProductView) {
        super(gainProductView);
        // Empty until a filter response or setProductFilter supplies a type, so an earlier chart
        // request sends an empty product type.
        productType = "";
    }

    @Override
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    @Override
    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
    }

    @Override
    public void requestProductFilter() {
        String url = tabType == 2 ? "arya/api/zo/increase/hire/trusteeshipModeNew" : "arya/api/zo/increase/hire/product";
        getResponse(getService(AchievementApi.class).filterData(url), new ApiResultCallback<GainHireProductModel>() {
            @Override
            public void onNext(GainHireProductModel response) {
                if (response == null) return;
                // If several entries have isSelected 1, the last one wins. If none has it,
                // productType keeps its previous value.
                for (int i = 0; i < response.getProductTypeList().size(); i++) {
                    if (response.getProductTypeList().get(i).getIsSelected() == 1) {
                        productType = response.getProductTypeList().get(i).getCode();
                    }
                }
                // The chart request uses the productType just chosen and is sent before the view
                // receives the filter.
                requestTopProgress();
                mView.responseProductFilter(response);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Ends the refresh indicator here, since no chart request follows a failed filter
                // load.
                mView.finishRefresh();
            }
        });
    }

    @Override
    public void setProductFilter(String productType) {
        this.productType = productType;
        requestTopProgress();
    }

    @Override
    public void requestTopProgress() {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        // The value is the same in both cases; only the parameter name changes: trusteeshipCodeNew
        // on tab 2, productTypeNew otherwise.
        if (tabType == trusteeshipTab) {
            params.put("trusteeshipCodeNew", productType);
        } else {
            params.put("productTypeNew", productType);
        }
        getResponse(getService(AchievementApi.class).productProcess(params), new ApiResultCallback<GainHomeChartModel>() {
            @Override
            public void onNext(GainHomeChartModel response) {
                if (response == null) return;
                mView.responseTopChart(response);
                mView.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.finishRefresh();
            }
        });
    }


    @Override
    public void requestHttpData() {
        // Neither table callback ends the refresh; finishRefresh comes only from the chart and
        // filter callbacks.
        requestReachData();
        requestRankData();
    }

    private void requestReachData() {
        String url = tabType == trusteeshipTab ? "arya/api/zo/increase/hire/trusteeship/reach" : "arya/api/zo/increase/hire/product/reach";
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        getResponse(getService(AchievementApi.class).reach(url, params), new ApiResultCallback<CommonTableExModel>() {
            @Override
            public void onNext(CommonTableExModel response) {
                if (response == null) return;
                mView.responseProductDoneRank(response);
            }

            @Override
            public void onError(ApiException e) {
                // Errors go only to the base handling, so the view keeps its previous table.
                super.onError(e);
            }
        });
    }

    private void requestRankData() {
        String url = tabType == trusteeshipTab ? "arya/api/zo/increase/hire/trusteeship/rank" : "arya/api/zo/increase/hire/product/rank";
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        getResponse(getService(AchievementApi.class).rank(url, params), new ApiResultCallback<CommonTableExModel>() {
            @Override
            public void onNext(CommonTableExModel response) {
                if (response == null) return;
                mView.responseHireDoneRank(response);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public String getFilter() {
        return filter;
    }
}
