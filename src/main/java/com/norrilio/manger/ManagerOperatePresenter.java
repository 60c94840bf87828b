/*
 * Loads header data and caches its items. getNetData builds a JSON body from stored preferences
 * and needs an active view with a context. It posts the body to the gateway service. On success it
 * checks the view again, passes the manager flag to isHideTab, refreshes the cached item list and
 * then hands the whole response to notifyView.
 */
package com.norrilio.manger;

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

public class ManagerOperatePresenter implements MangerAchContract.MangerAchPresenter {

    private WeakReference<MangerAchContract.MangerAchView> viewRef;

    private List<ManagerOperateHeader.Item> headerItems = new ArrayList<>();

    public ManagerOperatePresenter(MangerAchContract.MangerAchView view) {
        this.viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    private MangerAchContract.MangerAchView getActiveView() {
        MangerAchContract.MangerAchView view = this.viewRef == null ? null : viewRef.get();
        if (view != null && view.isActive()) {
            return view;

        }

        return null;
    }

    @Override
    public void getNetData() {
        // /arya/api/zo/performance/managerOperateHeader
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", RoleTypeUtils.getTypeCode());//用户身份
        jsonObject.put("cityCode", UserPreferences.getCityCode());//城市code
        jsonObject.put("deptCode", UserPreferences.getOrganizationGroupCode());//组织code
        MangerAchContract.MangerAchView view = getActiveView();
        if (view == null) return;
        // The context is needed both for the trusteeship preference read and for the request
        // itself, so without it nothing is sent.
        if (view.getViewContext() == null) return;
        // Putting the same key again replaces the earlier value, so the body carries this
        // organization type rather than the role code set first.
        jsonObject.put("type", UserPreferences.getOrganizationGroupTianYiType());
        // Falls back to an empty string when the preference is not stored.
        jsonObject.put("trusteeshipCode", PreferenceHelper.getString(view.getViewContext(), "yj_trusteeshipCode", ""));

        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + "arya/api/zo/performance/managerOperateHeader", jsonObject, new ContextCallback<ManagerOperateHeader>(view.getViewContext(), new ResponseParser2<ManagerOperateHeader>(ManagerOperateHeader.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, ManagerOperateHeader baseResponse) {
                super.onSuccess(code, baseResponse);
                // The response arrives later, so the view is looked up again; a view that is gone
                // or inactive gets no update.
                MangerAchContract.MangerAchView activeView = getActiveView();
                if (activeView == null) return;
                if (baseResponse == null) return;
                activeView.isHideTab(baseResponse.getManager());

                // When the response has no item list, the previous items are kept as they were.
                if (baseResponse.getItemList() != null) {
                    // Clearing and refilling keeps the same list instance that getHeaderItemList
                    // returned earlier.
                    headerItems.clear();
                    headerItems.addAll(baseResponse.getItemList());
                }

                activeView.notifyView(baseResponse);

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public List<ManagerOperateHeader.Item> getHeaderItemList() {
        return headerItems;
    }

    @Override
    public void start() {

    }
}
