/*
 * Loads the product overview for the screen and keeps the lists that back the fragment's tables.
 * start posts a JSON request, built from the view's arguments and user preferences, to the
 * gateway. On success the callback refills the header and content lists in place and calls
 * notifyProductView; on failure it calls notifyProductView with null. Every callback first fetches
 * the view again, so nothing is delivered once the view is gone or no longer active.
 */
package com.norrilio.hireperformance.product;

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

public class ProductPresenter implements ProductContract.Presenter{

    /**
     * Held weakly so a pending request does not keep the fragment alive.
     */
    private WeakReference<ProductContract.View2> viewRef;

    /**
     * These list objects are created once and handed out by the getters. They are cleared and
     * refilled, never replaced, so adapters built over them see new data after
     * notifyDataSetChanged.
     */
    private List<String> productViewHeader = new ArrayList<>();
    private List<List<OrganDetailData>> productViewContent = new ArrayList<>();
    private List<ManagerProductDetail> productDetailList = new ArrayList<>();
    private List<String> houseViewHeader = new ArrayList<>();
    private List<List<OrganDetailData>> houseViewContent = new ArrayList<>();


    public ProductPresenter(ProductContract.View2 view) {
        viewRef = new WeakReference<>(view);
        // Registers with the view right away, which is how the fragment gets its presenter.
        view.setPresenter(this);
    }
    /**
     * A collected view and one whose isActive returns false both count as gone.
     */
    private ProductContract.View2 getView() {
        if (viewRef != null) {
            ProductContract.View2 view = viewRef.get();
            if (view == null || !view.isActive()) {
                // 页面已经销毁
                return null;
            } else {
                // 页面还存活
                return view;
            }
        } else {
            return null;
        }
    }

    @Override
    public void start() {
        loadProductOverview();
    }

    private void loadProductOverview() {
        JSONObject json = new JSONObject();
        json.put("cityCode", UserPreferences.getCityCode());
        json.put("managerCode", UserPreferences.getUser_account());
        // The view is checked after the preference fields are put but before any argument is read.
        // Without a view or context, no request is sent.
        final ProductContract.View2 view = getView();
        if (view == null || view.getViewContext() == null) return;
        // An argument value wins when present and non-empty; otherwise the preference value is
        // used, so an empty type argument still sends the preference type.
        if(view.getArgIntent() != null && !TextUtils.isEmpty(view.getArgIntent().getString("type"))) {
            json.put("type", view.getArgIntent().getString("type"));
        } else {
            json.put("type", UserPreferences.getOrganizationGroupTianYiType());

        }
        if(view.getArgIntent() != null && !TextUtils.isEmpty(view.getArgIntent().getString("deptCode"))) {
            json.put("deptCode", view.getArgIntent().getString("deptCode"));
        } else {
            json.put("deptCode", UserPreferences.getOrganizationGroupCode());

        }
        // Read from preferences with an empty default, so the key is always present in the
        // request.
        String trusteeshipCode = PreferenceHelper.getString(view.getViewContext(), "sfyj_trusteeshipCode", "");
        json.put("trusteeshipCode", trusteeshipCode);

        // 通过网关请求接口
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "arya/api/zo/hire/performance/getProductOverview",
                json, new ContextCallback<ManagerBuildOverview>(view.getViewContext(),
                        new ResponseParser2<>(ManagerBuildOverview.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ManagerBuildOverview responseBody) {
                super.onSuccess(statusCode, responseBody);
                // The view is fetched again because it may have gone away while the request was in
                // flight.
                ProductContract.View2 activeView = ProductPresenter.this.getView();
                if (activeView == null) {
                    // 页面已经销毁了，不需要做下面的事情了
                    return;
                }
                if (responseBody != null) {
                    // The header is only replaced when the response has a first column, so a
                    // missing one keeps the previous header. The content rows are always replaced.
                    if (responseBody.getTable().getFirstColumn() != null) {
                        productViewHeader.clear();
                        productViewHeader.addAll(responseBody.getTable().getFirstColumn());
                    }
                    productViewContent.clear();
                    productViewContent.addAll(responseBody.getTable().getData());
                    // The lists are filled before the notify call, because notifyProductView
                    // redraws adapters that read these same lists.
                    activeView.notifyProductView(responseBody);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                ProductContract.View2 view = ProductPresenter.this.getView();
                if (view == null) return;
                // Null tells the view to keep what it shows.
                view.notifyProductView(null);
            }
        });

    }

    /**
     * Returns the live list, not a copy, so callers see later refills.
     */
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
