/*
 * Fetches four data sets for one building and passes each result to the view: an overview, a trend
 * chart, a paged latest-build list, and a radar chart with its own paged list. Every request sends
 * the filter fields set through setSortParam, plus the building id read from the view, as a JSON
 * body to the gateway under a common base URL. switchUrl picks the overview and chart endpoints
 * for a tab and starts the loads that tab needs, so filters must be set before it is called. Null
 * responses are dropped without touching the view.
 */
package com.norrilio.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.model.ChartBean;
import com.norrilio.model.AchievementBuildSubOverviewModel;
import com.norrilio.model.LastBuildModel;
import com.norrilio.model.SupplyDemandBuildingTrafficModel;
import com.norrilio.model.TrendAndFilterModel;

public class DeepDivePresenter extends BasePresenter2<DeepDiveContract.View> implements DeepDiveContract.Presenter {
    /**
     * These filter values are sent as request fields and stay null until setSortParam or
     * clearFilter assigns them.
     */
    private String productType, cycleType, rent, trusteeshipCode;
    private String chartTab;
    /**
     * This page size applies to every page after the first; page 0 is always requested with 5
     * rows.
     */
    private final int pageSize = 20;
    /**
     * Next page to request for the latest-build list; it advances only when a response arrives.
     */
    private int lastBuildPage = 0;
    /**
     * Current radar-list page; -1 means no page has been requested yet, and getRadarContent
     * changes it before sending.
     */
    private int radarPage = -1;
    /**
     * Endpoint paths appended to the base URL; they stay empty until switchUrl sets them.
     */
    private String overviewUrl = "";
    private String chartUrl = "";
    private String lastBuildUrl = "";
    /**
     * Radar tab code and sort flag, sent as tabType and orderType; the sort defaults to
     * descending.
     */
    private String radarTabType;
    private boolean sortDesc = true;

    public DeepDivePresenter(DeepDiveContract.View iview) {
        super(iview);
    }

    /**
     * Requests the overview from overviewUrl for the current filters; call it after switchUrl so
     * the path is set.
     */
    public void getOverView() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", mView.getLoupanId());
        jsonObject.put("productType", productType);
        jsonObject.put("rent", rent);
        jsonObject.put("cycleType", cycleType);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + overviewUrl, jsonObject, new LocalCallback<AchievementBuildSubOverviewModel.RoomOverviewBean>() {
            @Override
            public void onResult(AchievementBuildSubOverviewModel.RoomOverviewBean obj) {
                if (obj == null)
                    return;
                mView.refreshOverView(obj);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }

        });

    }

    /**
     * Sends the same filters as the overview, plus the chart tab that setChartFilter stores.
     */
    public void getChartView() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", mView.getLoupanId());
        jsonObject.put("productType", productType);
        jsonObject.put("rent", rent);
        jsonObject.put("cycleType", cycleType);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("tab", chartTab);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + chartUrl, jsonObject, new LocalCallback<TrendAndFilterModel>() {

            @Override
            public void onResult(TrendAndFilterModel obj) {
                if (obj == null)
                    return;
                mView.refreshChartView(obj);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }

        });
    }

    /**
     * A refresh restarts at page 0 and replaces the list; otherwise the stored page is requested
     * and appended. Example: a refresh sends pageNum 0 with pageSize 5. Success moves
     * lastBuildPage to 1, so the next getMoreBuild sends pageNum 1 with pageSize 20 and, on
     * success, leaves 2.
     */
    public void getLastBuildView(boolean isRefresh) {
        if (isRefresh) {
            lastBuildPage = 0;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", mView.getLoupanId());
        jsonObject.put("productType", productType);
        jsonObject.put("rent", rent);
        jsonObject.put("cycleType", cycleType);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("pageNum", lastBuildPage);
        if (lastBuildPage == 0) {
            jsonObject.put("pageSize", 5);
        } else {
            jsonObject.put("pageSize", pageSize);
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + lastBuildUrl, jsonObject, new LocalCallback<LastBuildModel>() {

            @Override
            public void onResult(LastBuildModel obj) {
                if (obj == null) {
                    return;
                }
                // The counter advances only on success, so a failed load-more requests the same
                // page again next time.
                lastBuildPage += 1;
                if (isRefresh) {
                    mView.mViewRefreshLastBuildView(obj);
                } else {
                    mView.mViewLoadMoreLastBuildView(obj);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }

        });

    }

    /**
     * The radar chart uses a fixed endpoint that switchUrl does not change.
     */
    public void getRadarView() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", mView.getLoupanId());
        jsonObject.put("productType", productType);
        jsonObject.put("rent", rent);
        jsonObject.put("cycleType", cycleType);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/deepdive/getSupplyDemandRadar", jsonObject, new LocalCallback<ChartBean>() {

            @Override
            public void onResult(ChartBean obj) {
                if (obj == null)
                    return;
                mView.refreshRadarView(obj);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }

        });
    }

    /**
     * Sets the radar page before sending. A refresh sets it to 0, a load-more adds one, and a call
     * with both flags false keeps the page and replaces the list. Example: after a refresh (page
     * 0, 5 rows), getMoreRadarList sends pageNum 1 with 20 rows. If getMoreRadarList runs before
     * any refresh, -1 becomes 0 and a 5-row first page is appended.
     */
    public void getRadarContent(boolean isRefresh, boolean addPage) {
        if (isRefresh) {
            radarPage = 0;
        } else if (addPage) {
            radarPage++;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", mView.getLoupanId());
        jsonObject.put("productType", productType);
        jsonObject.put("rent", rent);
        jsonObject.put("cycleType", cycleType);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("tabType", radarTabType);
        if (radarPage == 0) {
            jsonObject.put("pageSize", 5);
        } else {
            jsonObject.put("pageSize", pageSize);
        }
        jsonObject.put("pageNum", radarPage);
        jsonObject.put("orderType", sortDesc);
        jsonObject.put("addPage", addPage);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/deepdive/getSupplyDemandBuildingTraffic", jsonObject, new LocalCallback<SupplyDemandBuildingTrafficModel>() {
            @Override
            public void onResult(SupplyDemandBuildingTrafficModel obj) {
                if (obj == null)
                    return;
                if (isRefresh) {
                    mView.refreshRadarContentView(obj);
                } else if (addPage) {
                    mView.loadMoreRadarContentView(obj);
                } else {
                    mView.refreshRadarContentView(obj);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }

        });
    }

    /**
     * Merges new filters into the current ones. Null or empty strings keep the previous value,
     * except isTenancy, which is taken even when empty and skipped only when null. No request is
     * sent; a later switchUrl or filter setter starts the reload.
     */
    @Override
    public void setSortParam(String productType, String isTenancy, String timeRecycle, String trusteeshipCode) {
        if (!TextUtils.isEmpty(productType))
            this.productType = productType;
        if (isTenancy != null) {
            this.rent = isTenancy;
        }
        if (!TextUtils.isEmpty(timeRecycle))
            this.cycleType = timeRecycle;
        if (!TextUtils.isEmpty(trusteeshipCode))
            this.trusteeshipCode = trusteeshipCode;
    }

    @Override
    public void setChartFilter(String tab) {
        chartTab = tab;
        getChartView();
    }

    /**
     * Changing the radar tab restarts the radar list at page 0 and replaces it.
     */
    @Override
    public void setRadarFilter(String code) {
        radarTabType = code;
        getRadarContent(true, true);

    }

    /**
     * Type 0 loads the overview, the chart and a fresh latest-build list. Type 1 loads only the
     * overview and chart and leaves lastBuildUrl unchanged. Any other value also loads the radar
     * chart and a fresh radar list.
     */
    @Override
    public void switchUrl(int type) {
        if (type == 0) {
            overviewUrl = "arya/api/zo/deepdive/getPerformanceOverview";
            chartUrl = "arya/api/zo/deepdive/getPerformanceTrend";
            lastBuildUrl = "arya/api/zo/deepdive/getPerformanceTailV2";
            getOverView();
            getChartView();
            getLastBuildView(true);
        } else if (type == 1) {
            overviewUrl = "arya/api/zo/deepdive/getIncomeReviewOverview";
            chartUrl = "arya/api/zo/deepdive/getIncomeReviewAnalysis";
            getOverView();
            getChartView();
        } else {
            overviewUrl = "arya/api/zo/deepdive/getSupplyDemandOverview";
            chartUrl = "arya/api/zo/deepdive/getSupplyDemandTrend";
            getOverView();
            getChartView();
            getRadarView();
            getRadarContent(true, true);
        }
    }

    @Override
    public String getProductType() {
        return productType;
    }

    @Override
    public String getIsTenancy() {
        return rent;
    }

    @Override
    public String getTimeRecycle() {
        return cycleType;
    }

    @Override
    public void getMoreBuild() {
        getLastBuildView(false);
    }

    @Override
    public void getMoreRadarList() {
        getRadarContent(false, true);
    }

    /**
     * Resets the four filter fields to empty strings without sending any request, so the caller
     * must start a reload.
     */
    @Override
    public void clearFilter() {
        productType = "";
        rent = "";
        cycleType = "";
        trusteeshipCode = "";
    }

    @Override
    public void setSortValue(boolean sortDesc) {
        this.sortDesc = sortDesc;
        // Restarts the radar list at page 0 with the new order and replaces the list.
        getRadarContent(true, true);
    }

    @Override
    public String getTrusteeshipCode() {
        return trusteeshipCode;
    }
}
