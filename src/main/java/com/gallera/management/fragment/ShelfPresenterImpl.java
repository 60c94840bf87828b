/*
 * Loads on/off-shelf statistics for the current user's organisation group and hands each parsed
 * result to the view. Every get method builds a fastjson body from user preferences and the stored
 * reason list and trusteeship code. It posts that body through GateWayService to a path under
 * ApiUrls.toreadUrl and on success calls one refresh method on mView. On failure it shows the
 * message as a toast unless the message is null. The setters only change fields, so a new filter
 * affects the next request, not data already on screen.
 */
package com.gallera.management.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 上下架Presenter实现
 */
public class ShelfPresenterImpl extends BasePresenter2<ShelfContract.ShelfView> implements ShelfContract.ShelfPresenter {
    /**
     * Sort column for the building list only, sent as orderColumn, together with sortDesc as
     * orderType; they stay null and false until setSortParam is called.
     */
    private String sortColumn;
    private boolean sortDesc;
    /**
     * Reason filter sent with every request and echoed to the view as the last refresh argument.
     * Callbacks read this field when the response arrives, so a value set while a request is in
     * flight is the one the view receives.
     */
    private String reasonList;
    /**
     * Trusteeship filter sent with every request; when it is non-empty, getTeamDetail withholds
     * the trusteeship statistics path from the view.
     */
    private String trusteeshipCode;
    /**
     * getDishDetail always asks for page 1 with this many rows, so each call requests 10 building
     * rows.
     */
    private final int defaultPageSize = 10;

    public ShelfPresenterImpl(ShelfContract.ShelfView mView) {
        super(mView);
    }

    @Override
    public void getTeamDetail() {
        // Team breakdown; like the other list requests here it tags tabType with
        // AnalysisKeys.stockOverview, whereas getOverview sends no tabType.
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("tabType", AnalysisKeys.stockOverview);
        paramJson.put("type", UserPreferences.getOrganizationGroupTianYiType());
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("reasonList", reasonList);
        paramJson.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "invservice/api/zo/shelf/group/statistics", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                //有托管code为托管界面 不需要托管明细
                if (TextUtils.isEmpty(trusteeshipCode)){
                    // TextUtils.isEmpty is true for both null and "". With trusteeshipCode null
                    // the fourth path is the trusteeship statistics one; with, say, "T1" it
                    // becomes "", so the view gets no trusteeship path.
                    mView.refreshTeamDetail(object,"invservice/api/zo/shelf/group/statistics","invservice/api/zo/shelf/product/statistics",
                            "invservice/api/zo/shelf/resblock/statistics","invservice/api/zo/shelf/trusteeship/statistics",reasonList);
                }else {
                    mView.refreshTeamDetail(object,"invservice/api/zo/shelf/group/statistics","invservice/api/zo/shelf/product/statistics",
                            "invservice/api/zo/shelf/resblock/statistics","",reasonList);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The base callback runs first; a null message then ends the method with no toast.
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }

    @Override
    public void getOverview() {
        // Overview request: same user, group and filter keys as the lists but no tabType. The
        // InventoryVacantModel goes straight to refreshOverview with no null check here, unlike
        // getDishDetail.
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("type", UserPreferences.getOrganizationGroupTianYiType());
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("reasonList", reasonList);
        paramJson.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "invservice/api/zo/shelf/inventory", paramJson, new LocalCallback<InventoryVacantModel>() {
            @Override
            public void onResult(InventoryVacantModel object) {
                mView.refreshOverview(object);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }

    @Override
    public void getProductDetail() {
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("tabType", AnalysisKeys.stockOverview);
        paramJson.put("type", UserPreferences.getOrganizationGroupTianYiType());
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("reasonList", reasonList);
        paramJson.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "invservice/api/zo/shelf/product/statistics", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                // The view receives the path this list was loaded from and the reason list current
                // when the response arrives.
                mView.refreshProductDetail(object, "invservice/api/zo/shelf/product/statistics",reasonList);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }

    @Override
    public void getDishDetail(final boolean isMore) {
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("tabType", AnalysisKeys.stockOverview);
        paramJson.put("type", UserPreferences.getOrganizationGroupTianYiType());
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("reasonList", reasonList);
        paramJson.put("trusteeshipCode", trusteeshipCode);
        paramJson.put("orderColumn", sortColumn);  //排序列字段
        paramJson.put("orderType", sortDesc);  //排序 true 降序 false升序
        // Always the first page with defaultPageSize rows; isMore plays no part in the body, and
        // the more-flag the view gets is the response's getMore().
        paramJson.put("pageNum", 1);
        paramJson.put("pageSize", defaultPageSize);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "invservice/api/zo/shelf/resblock/statistics", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                // A response with a null model or null tableData produces no refresh call at all.
                if (object != null && object.getTableData() != null) {
                    mView.refreshDishDetail(object, "invservice/api/zo/shelf/resblock/statistics", object.getMore(),reasonList);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }

    @Override
    public void getReasonDetail() {
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("tabType", AnalysisKeys.stockOverview);
        // Reason breakdown; besides the usual filters it sends queryCode as an empty string.
        paramJson.put("queryCode", "");
        paramJson.put("type", UserPreferences.getOrganizationGroupTianYiType());
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("reasonList", reasonList);
        paramJson.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "invservice/api/zo/shelf/reason/statistics", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                mView.refreshReasonDetail(object, "invservice/api/zo/shelf/reason/statistics",reasonList);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 设置排序条件
     *
     * @param sortColumn 排序column
     * @param sortDesc   是否逆序
     */
    @Override
    public void setSortParam(String sortColumn, boolean sortDesc) {
        // Only getDishDetail sends these values; the other requests ignore the sort settings.
        this.sortColumn = sortColumn;
        this.sortDesc = sortDesc;
    }

    /**
     * 设置空置原因
     *
     * @param list 空置原因
     */
    @Override
    public void setReasonList(String list) {
        // Stored as given, including null, and sent as reasonList on the next request of any kind.
        this.reasonList = list;
    }

    /**
     * 设置托管Code
     *
     * @param list 托管
     */
    @Override
    public void setTrusteeshipCode(String list) {
        // A non-empty code also changes getTeamDetail's output: its trusteeship path turns into
        // "".
        this.trusteeshipCode = list;
    }

    /**
     * 获取托管Code
     */
    @Override
    public String getTrusteeshipCode() {
        return trusteeshipCode;
    }

    /**
     * 下拉获取托管列表
     */
    @Override
    public void getTrusteeshipDetail() {
        // Trusteeship breakdown; unlike the other list requests it sends no type key.
        JSONObject paramJson = new JSONObject();
        paramJson.put("tabType", AnalysisKeys.stockOverview);
        paramJson.put("trusteeshipCode",trusteeshipCode);
        paramJson.put("reasonList", reasonList);
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("viewGroupCode",UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "invservice/api/zo/shelf/trusteeship/statistics", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                mView.refreshTrusteeshipDetail(object,"invservice/api/zo/shelf/trusteeship/statistics",reasonList);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // For a null message only the toast is skipped; super.onFailure has already run.
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }
}
