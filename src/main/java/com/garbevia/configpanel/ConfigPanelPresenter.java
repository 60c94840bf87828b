/*
 * Loads the current user's order counts from the gateway and keeps them in one list that the
 * view's adapter reads directly. The view is held through a weak reference and is used only while
 * it reports itself active, so a load started or answered after the fragment detaches does
 * nothing. Building a presenter registers it with its view through setPresenter.
 */
package com.garbevia.configpanel;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.garbevia.bean.VisualHouseOrderCount;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 可视化配置控制面板Pres
 */
public class ConfigPanelPresenter implements ConfigPanelContract.Presenter{

    /**
     * Held weakly, so a pending request does not keep the view reachable.
     */
    private WeakReference<ConfigPanelContract.View2> viewRef;
    /**
     * This one list instance is never replaced, only cleared and refilled, because the adapter
     * holds a reference to it.
     */
    private List<VisualHouseOrderCount> orders = new ArrayList<>();


    public ConfigPanelPresenter(ConfigPanelContract.View2 view) {
        viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }


    /**
     * Returns null when the reference is cleared, the view was collected, or the view reports that
     * it is not active.
     */
    private ConfigPanelContract.View2 getView() {
        if (viewRef != null) {
            ConfigPanelContract.View2 view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }


    @Override
    public void start() {

    }

    @Override
    public void getNetData() {
        JSONObject jsonObject = new JSONObject();
        // The request body carries only the current account under the key userCode.
        jsonObject.put("userCode", UserPreferences.getUser_account());
        ConfigPanelContract.View2 view = getView();
        if (view == null) {
            return;
        }
        // The endpoint is the base URL plus a fixed path. The response body is parsed by
        // ListJsonParser into a list of VisualHouseOrderCount.
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + "zrpdw/api/configOrderInfo/statistics",
                jsonObject,
                new ContextCallback<List<VisualHouseOrderCount>>(view.getViewContext(), new ListJsonParser<>(VisualHouseOrderCount.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int result, List<VisualHouseOrderCount> paramT) {
                super.onSuccess(result, paramT);
                // The view is looked up again because it may have detached while the request was
                // in flight.
                ConfigPanelContract.View2 view = ConfigPanelPresenter.this.getView();
                if (view == null) {
                    return;
                }
                // A null result keeps the previous orders, an empty one clears them; the view is
                // notified either way.
                if (paramT == null || paramT.isEmpty()) {
                    if (paramT != null) {
                        orders.clear();
                    }
                    view.notifyView();
                    return;
                }

                // Clearing and then calling addAll keeps the same list object that the adapter is
                // showing.
                orders.clear();
                orders.addAll(paramT);
                view.notifyView();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                ConfigPanelContract.View2 view = ConfigPanelPresenter.this.getView();
                if (view == null) {
                    return;
                }
                // On failure the old orders stay as they were, but the view is still notified so
                // that its refresh indicator stops.
                view.notifyView();
            }
        });

    }

    @Override
    public List<VisualHouseOrderCount> getOrderList() {
        // Returns the live list itself, not a copy.
        return orders;
    }

}
