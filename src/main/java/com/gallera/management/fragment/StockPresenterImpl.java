/*
 * Loads stock-structure figures for the current user's organisation group. These are an aggregate
 * overview, a vacancy summary, a current-month cancellation summary and team, product, building
 * and trusteeship breakdowns. Each get method posts a fastjson body carrying the stored
 * stockProductVersion and trusteeshipCode through GateWayService to an arya path under
 * ApiUrls.toreadUrl. It passes the parsed model to one refresh method on mView and shows a toast
 * for any non-null failure message. setProductList, setTrusteeshipCode and setSortParam only
 * change fields, so call them before the get method they should affect.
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
import com.gallera.management.model.InventoryStructureModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 在库主Presenter实现
 */
public class StockPresenterImpl extends BasePresenter2<DetailContract.DetailView> implements DetailContract.DetailPresenter {
    /**
     * Sort column and direction used only by getDishDetail, as orderColumn and orderType; null and
     * false until setSortParam runs.
     */
    private String sortColumn;
    private boolean sortDesc;
    /**
     * Version filter set by setProductList, sent with every request and passed back to the
     * breakdown refreshes as their last argument. Callbacks read it when the response arrives, not
     * when the request was sent.
     */
    private String stockProductVersion;
    /**
     * Trusteeship filter returned by getTrusteeshipCode; when it is non-empty, getTeamDetail
     * passes an empty trusteeship path to the view.
     */
    private String trusteeshipCode;
    /**
     * Row count for the single page getDishDetail requests.
     */
    private final int defaultPageSize = 10;

    public StockPresenterImpl(DetailContract.DetailView mView) {
        super(mView);
    }

    /**
     * 查询库存结构综述数据
     */
    @Override
    public void getOverview() {
        // Summary requests send only userCode, viewGroupCode and the two filters, with no tabType
        // or queryCode.
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("stockProductVersion", stockProductVersion);
        paramJson.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/structure/aggregate", paramJson, new LocalCallback<InventoryStructureModel>() {
            @Override
            public void onResult(InventoryStructureModel object) {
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

    /**
     * 查询库存空置综述数据
     */
    @Override
    public void getVacant() {
        // Same four keys as getOverview, but a vacancy path and an InventoryVacantModel result.
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("trusteeshipCode", trusteeshipCode);
        paramJson.put("stockProductVersion", stockProductVersion);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/structure/vacancy", paramJson, new LocalCallback<InventoryVacantModel>() {
            @Override
            public void onResult(InventoryVacantModel object) {
                mView.refreshVacantDetail(object);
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
     * 查询当月注销综述
     */
    @Override
    public void getInventoryCancel() {
        // Cancellation summary uses the same keys and also parses into InventoryVacantModel, so
        // refreshInventoryCancel and refreshVacantDetail receive the same model type.
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("stockProductVersion", stockProductVersion);
        paramJson.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/structure/cancel", paramJson, new LocalCallback<InventoryVacantModel>() {
            @Override
            public void onResult(InventoryVacantModel object) {
                mView.refreshInventoryCancel(object);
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
     * 查询团队明细列表
     */
    @Override
    public void getTeamDetail() {
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        // Breakdown requests tag tabType with AnalysisKeys.stockStructure and send an empty
        // queryCode.
        paramJson.put("tabType", AnalysisKeys.stockStructure);
        paramJson.put("queryCode", "");
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("stockProductVersion", stockProductVersion);
        paramJson.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/getGroupDtlByType", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                //有托管code为托管界面 不需要托管明细
                if (TextUtils.isEmpty(trusteeshipCode)) {
                    // With trusteeshipCode null or "", the view gets the group, product, building
                    // and trusteeship paths. With any other value the fourth path is "".
                    // stockProductVersion follows as the last argument.
                    mView.refreshTeamDetail(object, "arya/api/zo/stock/getGroupDtlByType", "arya/api/zo/stock/getProductDtlByType",
                            "arya/api/zo/stock/getBuildingDtlByType", "arya/api/zo/stock/getTrusteeshipDtlByType",stockProductVersion);
                } else {
                    mView.refreshTeamDetail(object, "arya/api/zo/stock/getGroupDtlByType", "arya/api/zo/stock/getProductDtlByType",
                            "arya/api/zo/stock/getBuildingDtlByType", "",stockProductVersion);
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

    /**
     * 查询产品明细列表
     */
    @Override
    public void getProductDetail() {
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("tabType", AnalysisKeys.stockStructure);
        paramJson.put("queryCode", "");
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("stockProductVersion", stockProductVersion);
        paramJson.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/getProductDtlByType", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                // The view gets the path this list came from and the stockProductVersion current
                // at response time.
                mView.refreshProductDetail(object, "arya/api/zo/stock/getProductDtlByType",stockProductVersion);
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
     * 查询楼盘明细列表
     */
    @Override
    public void getDishDetail(final boolean isMore) {
        JSONObject paramJson = new JSONObject();
        paramJson.put("userCode", UserPreferences.getUser_account());
        paramJson.put("tabType", AnalysisKeys.stockStructure);
        paramJson.put("queryCode", "");
        paramJson.put("orderColumn", sortColumn);  //排序列字段
        paramJson.put("orderType", sortDesc);  //排序 true 降序 false升序
        // Always page 1 of defaultPageSize rows, ordered by sortColumn and sortDesc; the view's
        // more-flag comes from the response's getMore(), not from isMore.
        paramJson.put("pageNum", 1);
        paramJson.put("pageSize", defaultPageSize);
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramJson.put("stockProductVersion", stockProductVersion);
        paramJson.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/getBuildingDtlByType", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                // No refresh happens when the model or its tableData is null.
                if (object != null && object.getTableData() != null) {
                    mView.refreshDishDetail(object, "arya/api/zo/stock/getBuildingDtlByType", object.getMore(),stockProductVersion);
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


    /**
     * 设置排序条件
     *
     * @param sortColumn 排序column
     * @param sortDesc   是否逆序
     */
    @Override
    public void setSortParam(String sortColumn, boolean sortDesc) {
        // Stored only; the next getDishDetail call is what sends them.
        this.sortColumn = sortColumn;
        this.sortDesc = sortDesc;
    }

    /**
     * 设置最新库存版本
     *
     * @param list 库存版本
     */
    @Override
    public void setProductList(String list) {
        // The string becomes stockProductVersion, which every request sends and every breakdown
        // refresh receives.
        this.stockProductVersion = list;
    }

    /**
     * 设置托管Code
     *
     * @param list 托管
     */
    @Override
    public void setTrusteeshipCode(String list) {
        // A non-empty value here makes getTeamDetail hand the view "" in place of the trusteeship
        // path.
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
        JSONObject paramJson = new JSONObject();
        // Trusteeship breakdown; unlike every other request in this class it sends no userCode.
        paramJson.put("tabType", AnalysisKeys.stockStructure);
        paramJson.put("trusteeshipCode", trusteeshipCode);
        paramJson.put("stockProductVersion", stockProductVersion);
        paramJson.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/getTrusteeshipDtlByType", paramJson, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel object) {
                mView.refreshTrusteeshipDetail(object, "arya/api/zo/stock/getTrusteeshipDtlByType",stockProductVersion);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) {
                    // super.onFailure has already run, so a null message only skips the toast.
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }
}
