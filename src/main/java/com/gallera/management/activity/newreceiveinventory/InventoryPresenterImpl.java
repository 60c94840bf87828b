/*
 * Fetches the data for the inventory overview screen: trusteeship filter options, header figures,
 * product types and the product list for one type. Each runs as one gateway call whose result goes
 * to a matching ProductView callback. Only the product-list request uses the stored sort column
 * and direction, which setSortParam sets for later calls. ProductContract.ProductPresenter
 * declares none of these methods, so callers must hold this concrete type. A failure with a
 * non-null message is shown as a toast, and the view is not called.
 */
package com.gallera.management.activity.newreceiveinventory;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.NewInventoryModel;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.gallera.management.model.SauronFilterModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class InventoryPresenterImpl extends BasePresenter2<ProductContract.ProductView>
        implements ProductContract.ProductPresenter {
    private String sortColumn;//排序字段 公共操作
    private boolean sortAscending;
    private OrganizationListPopupWindowBean.DataBeanPar filterParams = new OrganizationListPopupWindowBean.DataBeanPar();

    public InventoryPresenterImpl(ProductContract.ProductView mv) {
        super(mv);
    }

    /**
     * Posts an empty body and passes only result.getConditions() to the view, not the whole model.
     */
    public void getAnalysisFilterList() {
        JSONObject params = new JSONObject();
        String url = ApiUrls.toreadUrl+"arya/api/zo/condition/trusteeship";
        GateWayService.requestGateWayService(mView.getMvpContext(), url, params,
                new LocalCallback<SauronFilterModel>() {
                    @Override
                    public void onResult(SauronFilterModel result) {
                        mView.refreshTrusteeshipFilterList(result.getConditions());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }

                });
    }

    /**
     * No sort or paging fields are sent; the header request depends only on the group and
     * trusteeship codes.
     */
    public void getInventoryOverview(String viewGroupCode, String trusteeshipCode) {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        params.put("trusteeshipCode", trusteeshipCode);
        String url = ApiUrls.toreadUrl+"arya/api/zo/hire/stock/getStockHeader";
        GateWayService.requestGateWayService(mView.getMvpContext(), url, params,
                new LocalCallback<NewInventoryModel>() {
                    @Override
                    public void onResult(NewInventoryModel result) {
                        mView.refreshInventoryOverview(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }

                });
    }

    /**
     * Also an empty body, but here the whole SauronFilterModel goes to onReceiveProduct.
     */
    public void getProductInfo() {
        JSONObject params = new JSONObject();

        String url = ApiUrls.toreadUrl+"arya/api/zo/condition/productType";
        GateWayService.requestGateWayService(mView.getMvpContext(), url, params,
                new LocalCallback<SauronFilterModel>() {
                    @Override public void onResult(SauronFilterModel result) {
                        mView.onReceiveProduct(result);
                    }

                    @Override public void onFailure(String message) {
                        super.onFailure(message);
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }

                });
    }

    /**
     * code selects the product type; orderColumn and orderType come from the last setSortParam
     * call, or null and false before any call.
     */
    public void getProductModelList(String viewGroupCode, String code, String trusteeshipCode) {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        params.put("trusteeshipCode", trusteeshipCode);
        params.put("code", code);//产品code
        params.put("orderColumn", sortColumn);
        params.put("orderType", sortAscending);
        String url = ApiUrls.toreadUrl+"arya/api/zo/hire/stock/getProdByType";
        GateWayService.requestGateWayService(mView.getMvpContext(), url, params,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel result) {
                        mView.onRecevieProductListInfo(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }

                });
    }


    /**
     * Only getProductModelList reads these values, and they take effect on its next call, not on
     * results already shown.
     */
    public void setSortParam(String column, boolean isAcend) {
        this.sortColumn = column;
        this.sortAscending = isAcend;
    }
}
