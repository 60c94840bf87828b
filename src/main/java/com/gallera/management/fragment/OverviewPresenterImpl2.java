/*
 * Implements a stock overview presenter whose requests use the same endpoints as
 * InventoryPresenterImpl. It takes the view group from UserPreferences.getOrganizationGroupCode()
 * on each call instead of from a stored field. Only the trusteeship code and the sort settings are
 * held as state, set through setTrusteeshipCode and setSortParam before the requests that read
 * them. Each method posts a JSONObject to a path under ApiUrls.toreadUrl and passes the parsed
 * reply to one View2 refresh method. On failure it shows a toast when the message is not null. No
 * request here sends a product code.
 */
package com.gallera.management.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class OverviewPresenterImpl2 extends BasePresenter2<ManagementDetailContract.View2> implements ManagementDetailContract.Presenter {
    /**
     * Page size for getDishDetail, which always requests page 1.
     */
    private final int pageSize = 10;
    /**
     * Sort column and direction are null and false until setSortParam is called, and only
     * getDishDetail reads them.
     */
    private String sortColumn;
    private boolean sortDesc;
    /**
     * Sent by every request here, and it decides in getTeamDetail whether the trusteeship detail
     * path is offered to the view.
     */
    private String trusteeshipCode;

    /**
     * The view goes to BasePresenter2, and the callbacks reach it through the inherited mView.
     */
    public OverviewPresenterImpl2(ManagementDetailContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getChartData() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        // The organization group code is read from preferences on every call, so a change there
        // applies to the next request without rebuilding this presenter.
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/overview/trend", params, new LocalCallback<ChartTrendModel>() {
                    @Override
                    public void onResult(ChartTrendModel body) {
                        mView.refreshChartView(body);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Base failure handling runs first; a null message ends here without a
                        // toast.
                        super.onFailure(msg);
                        if (msg == null) {
                            return;
                        }
                        ToastHelper.showToast(msg);
                    }
                });
    }

    @Override
    public void getTeamDetail() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("tabType", AnalysisKeys.stockOverview);
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // queryCode is an empty string while the group travels in viewGroupCode.
        params.put("queryCode", "");
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getGroupDtlByType", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        // null and "" both count as empty. With no trusteeship code the view
                        // receives the trusteeship detail path as the last argument; after
                        // setTrusteeshipCode("A1") it receives "" in that slot instead.
                        if (TextUtils.isEmpty(trusteeshipCode)) {
                            mView.refreshTeamDetail(body, "arya/api/zo/stock/getGroupDtlByType", "arya/api/zo/stock/getProductDtlByType", "arya/api/zo/stock/getBuildingDtlByType",
                                    "arya/api/zo/stock/getTrusteeshipDtlByType");
                        } else {
                            mView.refreshTeamDetail(body, "arya/api/zo/stock/getGroupDtlByType", "arya/api/zo/stock/getProductDtlByType", "arya/api/zo/stock/getBuildingDtlByType",
                                    "");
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
    public void getOverview() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/overview/aggregate", params, new LocalCallback<RoomOverviewModel.RoomOverviewBean>() {
                    @Override
                    public void onResult(RoomOverviewModel.RoomOverviewBean body) {
                        // The aggregate bean is passed to refreshOverview unchanged.
                        mView.refreshOverview(body);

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
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("tabType", AnalysisKeys.stockOverview);
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        params.put("queryCode", "");
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getProductDtlByType", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        // The request path is handed to the view together with the body.
                        mView.refreshProductDetail(body, "arya/api/zo/stock/getProductDtlByType");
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
    public void getDishDetail(boolean isReset) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("tabType", AnalysisKeys.stockOverview);
        params.put("queryCode", "");
        // Values come from setSortParam, and orderType is the boolean itself; setSortParam("area",
        // true) sends orderColumn "area" and orderType true.
        params.put("orderColumn", sortColumn);
        params.put("orderType", sortDesc);
        // Paging is fixed at page 1 with ten rows per call.
        params.put("pageNum", 1);
        params.put("pageSize", pageSize);
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getBuildingDtlByType", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        // A null body or null table data skips the view entirely; otherwise
                        // body.getMore() becomes the isMore flag.
                        if (body != null && body.getTableData() != null) {
                            mView.refreshDishDetail(body, "arya/api/zo/stock/getBuildingDtlByType", body.getMore());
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
    public void setSortParam(String sortColumn, boolean sortDesc) {
        this.sortColumn = sortColumn;
        this.sortDesc = sortDesc;
    }

    @Override
    public void setTrusteeshipCode(String code) {
        this.trusteeshipCode = code;
    }

    @Override
    public String getTrusteeshipCode() {
        return trusteeshipCode;
    }

    @Override
    public void getTrusteeshipDetail() {
        JSONObject params = new JSONObject();
        // No user account is sent, only tab type, trusteeship code and the organization group
        // code.
        params.put("tabType", AnalysisKeys.stockOverview);
        params.put("trusteeshipCode", trusteeshipCode);
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getTrusteeshipDtlByType", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        mView.refreshTrusteeshipDetail(body, "arya/api/zo/stock/getTrusteeshipDtlByType");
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
}
