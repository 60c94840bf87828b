/*
 * Loads the hire-performance header for one view and keeps its item list. The view is held weakly
 * and is checked for being added both before a request and on the response. getNetData posts role,
 * city, department and trusteeship values to the header endpoint, refills the item list in place
 * and then calls notifyView. getHeaderItemList returns that same list object, which the view's
 * grid is built on.
 */
package com.norrilio.hireperformance;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.norrilio.base.RoleTypeUtils;
import com.norrilio.model.ManagerOperateHeader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HirePerformancePresenter implements HirePerformanceContract.Presenter {
    /**
     * Weak, so a pending request does not keep the view reachable after it is gone.
     */
    private WeakReference<HirePerformanceContract.View2> viewReference;
    /**
     * Cleared and refilled, never reassigned, so the reference given out by getHeaderItemList
     * stays current.
     */
    private List<ManagerOperateHeader.Item> headerItems = new ArrayList<>();

    public HirePerformancePresenter(HirePerformanceContract.View2 view) {
        this.viewReference = new WeakReference<>(view);
        view.setPresenter(this);
    }

    /**
     * Returns null when the view has been collected or is no longer added; callers then stop
     * silently.
     */
    private HirePerformanceContract.View2 getActiveView() {
        if (viewReference == null) {
            return null;
        }
        HirePerformanceContract.View2 view = viewReference.get();
        if (view == null || !view.isActive()) {
            return null;
        }
        return view;
    }

    @Override
    public void start() {

    }

    @Override
    public void getNetData() {
        JSONObject param = new JSONObject();
        param.put("type", RoleTypeUtils.getTypeCode());
        param.put("cityCode",UserPreferences.getCityCode());
        param.put("deptCode", UserPreferences.getOrganizationGroupCode());
        // With no live view or context, nothing is sent.
        HirePerformanceContract.View2 activeView = getActiveView();
        if (activeView == null) {
            return;
        }
        if (activeView.getViewContext() == null) {
            return;
        }
        // put replaces the type set above, so the request carries this organisation-group value.
        param.put("type", UserPreferences.getOrganizationGroupTianYiType());
        // Read from preferences with a fixed default when none is stored.
        param.put("trusteeshipCode", PreferenceHelper.getString(activeView.getViewContext(), "sfyj_trusteeshipCode", ""));

        String submitUrl = ApiUrls.toreadUrl + "arya/api/zo/hire/performance/header";
        GateWayService.requestGateWayService(activeView.getViewContext(), submitUrl, param, new ContextCallback<ManagerOperateHeader>(activeView.getViewContext(), new ResponseParser2<ManagerOperateHeader>(ManagerOperateHeader.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, ManagerOperateHeader bizObject) {
                super.onSuccess(statusCode, bizObject);
                // Checked again because the view may have been removed while the request ran.
                HirePerformanceContract.View2 view = getActiveView();
                if (view == null) {
                    return;
                }
                if (bizObject == null) {
                    return;
                }
                // A null item list keeps the previous items, but the view is still notified with
                // the rest of the model.
                if (bizObject.getItemList() != null) {
                    headerItems.clear();
                    headerItems.addAll(bizObject.getItemList());
                }
                view.notifyView(bizObject);
            }

            @Override
            public void onFailure(Throwable error) {
                // Only the base handling runs; the view is not told, so it keeps the last header
                // shown.
                super.onFailure(error);
            }
        });
    }

    @Override
    public List<ManagerOperateHeader.Item> getHeaderItemList() {
        return headerItems;
    }
}
