/*
 * Fetches the release tabs from the gateway with an empty parameter object and passes a non-empty
 * result to the view's showReleasedTabs. A failure shows its message as a toast. Both callbacks do
 * nothing once the view is gone, has no context or is inactive.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.NameValueModel;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * ReleasedTabs 的 Presenter
 */
public class ReleasedTabsPresenterImpl extends BasePresenter3<ReleasedTabsContract.View2> implements ReleasedTabsContract.Presenter {
    public ReleasedTabsPresenterImpl(ReleasedTabsContract.View2 managerView) {
        super(managerView);
    }

    @Override
    public void getReleasdHouseTabs() {
        JSONObject params = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/release/tabs",
                params,
                new LocalCallback<List<NameValueModel>>() {
                    @Override
                    public void onResult(List<NameValueModel> result) {
                        super.onResult(result);
                        // Guards against updating a view that closed or went inactive while the
                        // request was pending.
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }

                        // A null or empty list is ignored rather than shown, so any tabs already
                        // on screen stay in place.
                        if (result == null || result.size() == 0) {
                            return;
                        }

                        getView().showReleasedTabs(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }

                        // A failure without a message shows no toast.
                        if (msg == null) {
                            return;
                        }
                        ToastHelper.showToast(msg);
                    }
                });
    }
}
