/*
 * Implements the inventory presenter by turning stored filter state into gateway requests and
 * handing each parsed reply to one view method. Callers set the view group, product, trusteeship
 * and sort values through the setters first. Every request method reads those fields when it is
 * called, so a value changed afterwards affects only later requests and not one already sent. Each
 * request builds a fastjson JSONObject and posts it with the view's context to a path under
 * ApiUrls.toreadUrl. Its LocalCallback then forwards the result to the view on success, or shows a
 * toast on failure unless the message is null.
 */
package com.gallera.management.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.InventoryStructureModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class InventoryPresenterImpl extends BasePresenter2<InventoryContract2.InventoryView> implements InventoryContract2.InventoryPresenter {
        /**
         * Fixed page size for the building list; requestHousingDetails always asks for page 1 of
         * this size.
         */
        private final int pageSize = 10;
        /**
         * Sort column and direction stay null and false until setSortParam is called, and only
         * requestHousingDetails sends them.
         */
        private String sortColumn;
        /**
         * Product filter, sent by the structure, results, sales, trend, team, housing, vacancy and
         * characteristics requests but not by getOverview, getProductDetail or
         * getTrusteeshipDetail.
         */
        private String prodCode;
        private boolean sortDesc;
        /**
         * Sent by every request method here; requestTeamDetails also branches on whether it is
         * empty.
         */
        private String trusteeshipCode;

    /**
     * Most requests send this under the viewGroupCode key, but the vacancy and characteristics
     * requests send it under queryCode instead.
     */
    private String viewGroupCode;

        /**
         * The view goes to BasePresenter2, and every callback below reaches it through the
         * inherited mView.
         */
        public InventoryPresenterImpl(InventoryContract2.InventoryView mView) {
        super(mView);
    }

    @Override
    public void getOverview() {
        // Sends the user account, view group and trusteeship code, with no product code, and
        // passes the aggregate bean straight to refreshOverview.
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("viewGroupCode", viewGroupCode);
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/overview/aggregate", params, new LocalCallback<RoomOverviewModel.RoomOverviewBean>() {
                    @Override
                    public void onResult(RoomOverviewModel.RoomOverviewBean body) {
                        mView.refreshOverview(body);

                    }

                    @Override
                    public void onFailure(String msg) {
                        // The base failure handling runs first; a null message then ends the
                        // method without a toast, and any other message is shown to the user.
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
        params.put("viewGroupCode", viewGroupCode);
        // queryCode is sent as an empty string here, as in the team and housing requests, while
        // the group travels in viewGroupCode.
        params.put("queryCode", "");
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getProductDtlByType", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        // The same path string used for the request is handed to the view together
                        // with the body.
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
    public void setSortParam(String sortColumn, boolean sortDesc) {
        this.sortColumn = sortColumn;
        this.sortDesc = sortDesc;
    }

    @Override
    public void setTrusteeshipCode(String code) {
        this.trusteeshipCode = code;
    }

    @Override
    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    @Override
    public void setViewGroupCode(String viewGroupCode) {

        this.viewGroupCode = viewGroupCode;
    }

    @Override
    public String getTrusteeshipCode() {
        return trusteeshipCode;
    }

    @Override
    public Object getProdCode() {
        return prodCode;
    }

    @Override
    public void getTrusteeshipDetail() {
        // Unlike getOverview and getProductDetail, no user account is sent; only tab type,
        // trusteeship code and view group go out.
        JSONObject params = new JSONObject();
        params.put("tabType", AnalysisKeys.stockOverview);
        params.put("trusteeshipCode", trusteeshipCode);
        params.put("viewGroupCode", viewGroupCode);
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

    @Override
    public void requestInventoryStructure() {
        // Sends all four filters: user account, view group, product code and trusteeship code.
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("viewGroupCode", viewGroupCode);
        params.put("prodCode", prodCode);
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/structure/aggregate", params, new LocalCallback<InventoryStructureModel>() {
                    @Override
                    public void onResult(InventoryStructureModel body) {
                        mView.responseInventoryStructure(body);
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
    public void requestBusinessResults() {
        // No user account is sent here; the filters are product code, trusteeship code and view
        // group.
        JSONObject params = new JSONObject();
        params.put("prodCode", prodCode);
        params.put("trusteeshipCode", trusteeshipCode);
        params.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/overview/aggregateNew", params, new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object body) {
                        LogUtil2.error("requestCharacteristicsAnalysis", JSON.toJSONString(body));
                        // Converts the generic reply by serializing it to JSON text and parsing
                        // that text into InventoryVacantModel, so field mapping follows fastjson's
                        // rules for that class.
                        InventoryVacantModel object = JSON.parseObject(JSON.toJSONString(body), InventoryVacantModel.class);
                        mView.responseBusinessResults(object);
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
    public void requestSalesDetails() {
        // Same three filters as requestBusinessResults, but the reply is already typed as
        // InventoryVacantModel and is passed on without conversion.
        JSONObject params = new JSONObject();
        params.put("prodCode", prodCode);
        params.put("trusteeshipCode", trusteeshipCode);
        params.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/overview/sales/detail", params, new LocalCallback<InventoryVacantModel>() {
                    @Override
                    public void onResult(InventoryVacantModel body) {
                        LogUtil2.error("requestCharacteristicsAnalysis", JSON.toJSONString(body));
                        mView.responseSalesDetails(body);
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
    public void requestInventoryTrend() {
        JSONObject params = new JSONObject();
        // Same four filters as requestInventoryStructure; the reply is a ChartTrendModel for the
        // trend chart.
        params.put("userCode", UserPreferences.getUser_account());
        params.put("viewGroupCode", viewGroupCode);
        params.put("trusteeshipCode", trusteeshipCode);
        params.put("prodCode", prodCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/overview/trend", params, new LocalCallback<ChartTrendModel>() {
                    @Override
                    public void onResult(ChartTrendModel body) {
                        mView.responseInventoryTrend(body);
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
    public void requestTeamDetails() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        // Sends queryCode as an empty string and adds product code, unlike getProductDetail.
        params.put("tabType", AnalysisKeys.stockOverview);
        params.put("viewGroupCode", viewGroupCode);
        params.put("queryCode", "");
        params.put("prodCode", prodCode);
        params.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getGroupDtlByType", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        // TextUtils.isEmpty treats null and "" alike. With no trusteeship code
                        // set, the view gets the trusteeship detail path as the fifth argument;
                        // otherwise that slot is an empty string. For example, after
                        // setTrusteeshipCode("A1") the call ends with "" instead of the
                        // getTrusteeshipDtlByType path.
                        if (TextUtils.isEmpty(trusteeshipCode)) {
                            mView.responseTeamDetails(body, "arya/api/zo/stock/getGroupDtlByType", "arya/api/zo/stock/getProductDtlByType", "arya/api/zo/stock/getBuildingDtlByType",
                                    "arya/api/zo/stock/getTrusteeshipDtlByType");
                        } else {
                            mView.responseTeamDetails(body, "arya/api/zo/stock/getGroupDtlByType", "arya/api/zo/stock/getProductDtlByType", "arya/api/zo/stock/getBuildingDtlByType",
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
    public void requestHousingDetails(boolean isReset) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("tabType", AnalysisKeys.stockOverview);
        params.put("queryCode", "");
        // Both values come from setSortParam, and orderType is the boolean itself;
        // setSortParam("area", true) sends orderColumn "area" and orderType true, while before any
        // call both go out as null and false.
        params.put("orderColumn", sortColumn);
        params.put("orderType", sortDesc);
        // pageNum is always 1 and pageSize is 10, so each call asks only for the first ten rows.
        params.put("pageNum", 1);
        params.put("pageSize", pageSize);
        params.put("viewGroupCode", viewGroupCode);
        params.put("trusteeshipCode", trusteeshipCode);
        params.put("prodCode", prodCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getBuildingDtlByType", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        // A null body or one with null table data is dropped and the view is not
                        // called; otherwise body.getMore() is passed as the view's isMore flag.
                        if (body != null && body.getTableData() != null) {
                            mView.responseHousingDetails(body, "arya/api/zo/stock/getBuildingDtlByType", body.getMore());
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
    public void requestVacancyDurationAnalysis() {
        JSONObject params = new JSONObject();
        params.put("prodCode", prodCode);
        params.put("trusteeshipCode", trusteeshipCode);
        // The view group goes under the queryCode key here, and neither a user account nor a
        // viewGroupCode key is included.
        params.put("queryCode", viewGroupCode);
        LogUtil2.error("requestVacancyDurationAnalysis","requestVacancyDurationAnalysis");
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getVacancyDayByGroup", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        LogUtil2.error("requestVacancyDurationAnalysis", JSON.toJSONString(body));
                        mView.responseVacancyDurationAnalysis(body, "arya/api/zo/stock/getVacancyDayByGroup");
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
    public void requestCharacteristicsAnalysis() {
        JSONObject params = new JSONObject();
        params.put("prodCode", prodCode);
        params.put("trusteeshipCode", trusteeshipCode);
        // As in the vacancy request, the view group is sent as queryCode with no user account.
        params.put("queryCode", viewGroupCode);

        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/stock/getFeatureAnalyse", params, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel body) {
                        LogUtil2.error("requestCharacteristicsAnalysis", JSON.toJSONString(body));
                        // Only the feature analysis path is given; the date and equipment path
                        // arguments are passed as empty strings.
                        mView.responseCharacteristicsAnalysis(body, "arya/api/zo/stock/getFeatureAnalyse", "", "");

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
