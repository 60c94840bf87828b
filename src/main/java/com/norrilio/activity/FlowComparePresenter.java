/*
 * Fetches a building's traffic trend chart and a paged traffic table, and pushes both to the
 * comparison view. Query values come from the launching Intent, whose filterType seeds both the
 * chart filter and the table filter; after that the two change independently. The table keeps its
 * own page counter and sort order: a refresh restarts at page 0 with five rows, each load-more
 * asks for the next page of twenty, and a failed load-more steps the counter back. The table
 * callback ends the refresh indicator on success or failure, but the chart callback does so only
 * on failure.
 */
package com.norrilio.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.norrilio.model.RoomTrafficTrendModel;
import com.norrilio.model.SupplyDemandBuildingTrafficModel;

public class FlowComparePresenter extends BasePresenter2<FlowCompareContract.View2> implements FlowCompareContract.Presenter {
    private String productType;
    private String cycleType;
    private String buildingCode;
    private String filterCode;//折线图筛选

    private String contentFilterCode;//表格筛选

    private boolean isSort = true;//true 倒序 false正序
    /**
     * Holds -1 until the first refresh sets it to 0.
     */
    private int pageNum = -1;
    private final int pageSize = 20;

    public FlowComparePresenter(FlowCompareContract.View2 view) {
        super(view);
        productType = mView.getIntentData().getStringExtra("productType");
        cycleType = mView.getIntentData().getStringExtra("cycleType");
        buildingCode = mView.getIntentData().getStringExtra("buildingCode");
        filterCode = mView.getIntentData().getStringExtra("filterType");
        contentFilterCode = mView.getIntentData().getStringExtra("filterType");
    }

    /**
     * 获取图表数据
     */
    public void getFlowCompare() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", buildingCode);
        jsonObject.put("cycleType", cycleType);
        jsonObject.put("productType", productType);
        jsonObject.put("tabType",filterCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/deepdive/getSupplyDemandBuildingTrafficTrend", jsonObject, new LocalCallback<RoomTrafficTrendModel>() {
            @Override
            public void onResult(RoomTrafficTrendModel model) {
                if (model == null) return;
                mView.setChartView(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                // A failed chart request also stops the pull-to-refresh indicator; after a
                // successful one, the table callback does that.
                super.onFailure(errorMessage);
                mView.setRefresh(false);
            }
        });

    }

    /**
     * 表格数据
     */
    public void getFlowCompareTable(boolean isRefresh, boolean isLoadMore) {
        // Example: a refresh sets pageNum to 0, and two load-mores then request pages 1 and 2;
        // with both flags false the counter stays put and the current page is requested again.
        if (isRefresh) {
            pageNum = 0;
        } else if (isLoadMore) {
            pageNum++;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", buildingCode);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cycleType", cycleType);
        jsonObject.put("productType", productType);
        jsonObject.put("tabType", contentFilterCode);
        // The first page asks for only 5 rows, and later pages ask for pageSize (20).
        if (pageNum == 0) {
            jsonObject.put("pageSize", 5);
        } else {
            jsonObject.put("pageSize", pageSize);
        }
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("orderType", isSort);
        jsonObject.put("addPage", isLoadMore);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/deepdive/getSupplyDemandRoomTrafficTable", jsonObject, new LocalCallback<SupplyDemandBuildingTrafficModel.TableDataBean>() {
            @Override
            public void onResult(SupplyDemandBuildingTrafficModel.TableDataBean model) {
                if (model == null) return;
                // A load-more appends its rows; a refresh, or a call with neither flag, replaces
                // the list.
                if (isRefresh) {
                    mView.setRadarList(model);
                } else if (isLoadMore) {
                    mView.addRadarList(model);
                } else {
                    mView.setRadarList(model);
                }
                mView.setRefresh(false);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // Undoes the increment so the next load-more retries the same page.
                if (isLoadMore) {
                    pageNum--;
                }
                mView.setRefresh(false);
            }
        });
    }

    /**
     * 获取图表、表格数据
     */
    public void getData() {
        // Both requests are sent at once, and their callbacks may arrive in either order.
        getFlowCompare();
        getFlowCompareTable(true, false);
    }

    /**
     * 设置排序
     */
    public void setSortCode(boolean is) {
        isSort = is;
        // Restarts from pageNum 0 and replaces the list in the new order.
        getFlowCompareTable(true, false);
    }

    /**
     * 设置折线图筛选
     */
    public void setFilterCode(String tag) {
        // Only stores the tab; the caller must call getFlowCompare to reload the chart.
        filterCode = tag;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public String getCycleType() {
        return cycleType;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * 设置表格筛选
     */
    public void setContentFilterCode(String tag) {
        // Only stores the tab; the next getFlowCompareTable call sends it.
        contentFilterCode = tag;
    }

    public String getContentFilterCode() {
        return contentFilterCode;
    }
}
