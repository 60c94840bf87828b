/*
 * Fetches a customer portrait from the gateway and keeps its recommended houses and buildings in
 * two lists that the presenter owns. The view is held through a WeakReference and must be present
 * and active both before the request and when the response arrives. On success both lists are
 * refilled before notifyView runs, so the getters already return the new data during that call.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.housekeeperrent.bean.RecommendedBuilding;
import com.gallera.housekeeperrent.bean.UserPortraitBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PortraitPresenter implements PortraitContract.Presenter {
    /**
     * Both lists are handed out by reference through the getters and are refilled in place, never
     * reassigned, so anyone holding a returned list sees each new response.
     */
    private List<RecommendedBuilding> buildingList = new ArrayList();
    private List<UserPortraitBean.RecommendedHouses> housesList = new ArrayList();
    private WeakReference<PortraitContract.View2> viewRef;

    /**
     * Registers itself with the view at once, so constructing the presenter is all it takes to
     * wire both sides together.
     */
    public PortraitPresenter(PortraitContract.View2 view) {
        this.viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    /**
     * Returns null when the reference is missing, when the view has been garbage collected, or
     * when the view reports itself inactive.
     */
    private PortraitContract.View2 getActiveView() {
        WeakReference<PortraitContract.View2> weakReference = this.viewRef;
        if (weakReference == null) {
            return null;
        }
        PortraitContract.View2 view = weakReference.get();
        if (view == null || !view.isActive()) {
            return null;
        }
        return view;
    }

    @Override
    public void getUserPortrait(String uid) {
        // Without an active view, no request is sent. The body sent is {"uid": uid}.
        final PortraitContract.View2 activeView = getActiveView();
        if (activeView == null) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("uid", (Object) uid);
        GateWayService.requestGateWayService(activeView.getViewContext(), ApiUrls.toreadUrl + "order/user/userPortrait/getDetail", jSONObject, new ContextCallback<UserPortraitBean>(activeView.getViewContext(), new ResponseParser2<>(UserPortraitBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, UserPortraitBean userPortraitBean) {
                super.onSuccess(code, userPortraitBean);
                PortraitContract.View2 currentView = PortraitPresenter.this.getActiveView();
                // The view is checked again because it may have closed while the request ran. A
                // null bean keeps the old lists and skips notifyView.
                if (currentView == null || userPortraitBean == null) {
                    return;
                }
                // Cleared before refilling, so a response whose house or building list is null
                // leaves that list empty rather than stale.
                PortraitPresenter.this.housesList.clear();
                PortraitPresenter.this.buildingList.clear();
                if (userPortraitBean.getRecommendedHouses() != null) {
                    PortraitPresenter.this.housesList.addAll(userPortraitBean.getRecommendedHouses());
                }
                if (userPortraitBean.getRecommendedBuildings() != null) {
                    PortraitPresenter.this.buildingList.addAll(userPortraitBean.getRecommendedBuildings());
                }
                currentView.notifyView(userPortraitBean);
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
            }
        });
    }

    @Override
    public List<RecommendedBuilding> getBuildingList() {
        return this.buildingList;
    }

    @Override
    public List<UserPortraitBean.RecommendedHouses> getHousesList() {
        return this.housesList;
    }

    @Override
    public void start() {
    }
}
