/*
 * Loads the product overview for the current user and department, and keeps the lists that the
 * fragment's adapters draw from. The view is held weakly and checked with isActive before each
 * use, both when the request is built and again when the response arrives. On success, the table's
 * first column and data rows replace the list contents in place, and then the view is told to
 * redraw. A failure sends null, which the fragment ignores.
 */
package com.norrilio.manger.product;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.norrilio.model.ManagerBuildOverview;
import com.norrilio.model.ManagerProductDetail;
import com.norrilio.model.OrganDetailData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProductPresenter implements ProductContract.ProductContractPresenter {

    /**
     * Held weakly so a pending request does not keep a removed fragment alive; getActiveView
     * returns null once the reference is cleared.
     */
    private WeakReference<ProductContract.ProductContractView> viewRef;

    /**
     * These lists are never reassigned, so the references the getters hand out stay valid; updates
     * are made through clear and addAll.
     */
    private List<String> productViewHeader = new ArrayList<>();
    private List<List<OrganDetailData>> productViewContent = new ArrayList<>();
    private List<ManagerProductDetail> productDetailList = new ArrayList<>();
    private List<String> houseViewHeader = new ArrayList<>();
    private List<List<OrganDetailData>> houseViewContent = new ArrayList<>();


    /**
     * Registers itself with the view right away, which is how the fragment gets its presenter; no
     * other wiring call is needed.
     */
    public ProductPresenter(ProductContract.ProductContractView view) {
        viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }


    /**
     * Returns null when the reference is cleared or the view reports it is not active, so callers
     * can drop their work without touching a detached view.
     */
    private ProductContract.ProductContractView getActiveView() {
        ProductContract.ProductContractView view = null;
        if (viewRef != null) {
            view = viewRef.get();
        }
        if (view != null && view.isActive()) {
            return view;
        } else {
            return null;
        }
    }

    @Override
    public void start() {
        loadOverview();
    }


    private void loadOverview() {
        JSONObject params = new JSONObject();
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("managerCode", UserPreferences.getUser_account());
        final ProductContract.ProductContractView view = getActiveView();
        if (view == null) {
            return;
        }
        if (view != null && view.getViewContext() == null) {
            return;
        }
        // Type and deptCode come from the view's arguments, falling back to stored preferences
        // when the arguments are missing or the value is empty.
        if (view.getArgIntent() == null || TextUtils.isEmpty(view.getArgIntent().getString("type"))) {
            params.put("type", UserPreferences.getOrganizationGroupTianYiType());
        } else {
            params.put("type", view.getArgIntent().getString("type"));
        }

        if (view.getArgIntent() == null || TextUtils.isEmpty(view.getArgIntent().getString("deptCode"))) {
            params.put("deptCode", UserPreferences.getOrganizationGroupCode());
        } else {
            params.put("deptCode", view.getArgIntent().getString("deptCode"));
        }
        // A missing stored trusteeship code is sent as an empty string.
        params.put("trusteeshipCode", PreferenceHelper.getString(view.getViewContext(), "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "arya/api/zo/performance/houseProduct/getProductOverview", params,
                new ContextCallback<ManagerBuildOverview>(
                        view.getViewContext(),
                        new ResponseParser2<>(ManagerBuildOverview.class, new BiweeklyCleanResponseHandler())
                ) {
                    @Override
                    public void onSuccess(int code, ManagerBuildOverview result) {
                        super.onSuccess(code, result);
                        // The view is fetched again because the one captured when the request was
                        // sent may have been removed since.
                        final ProductContract.ProductContractView view = getActiveView();
                        if (view == null || result == null) {
                            return;
                        }
                        if (result.getTable() != null) {
                            // The header is replaced only when a first column came back, so
                            // otherwise the previous header stays; the rows are replaced whenever
                            // a table came back.
                            if (result.getTable().getFirstColumn() != null) {
                                productViewHeader.clear();
                                productViewHeader.addAll(result.getTable().getFirstColumn());
                            }

                            productViewContent.clear();
                            productViewContent.addAll(result.getTable().getData());
                        }

                        view.notifyProductView(result);
                    }


                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        final ProductContract.ProductContractView view = getActiveView();
                        if (view == null) {
                            return;
                        }
                        // Reported as null, which notifyProductView treats as no change.
                        view.notifyProductView(null);
                    }
                }
        );

    }


    @Override
    public List<String> getProductViewHeader() {
        return productViewHeader;
    }

    @Override
    public List<List<OrganDetailData>> getProductViewContent() {
        return productViewContent;
    }

    @Override
    public List<ManagerProductDetail> getProductDetailList() {
        return productDetailList;
    }

    @Override
    public List<String> getHouseViewHeader() {
        return houseViewHeader;
    }

    @Override
    public List<List<OrganDetailData>> getHouseViewContent() {
        return houseViewContent;
    }

}
