/*
 * Fetches the current user's reform counts per status and hands them to a weakly held view. start
 * and refreshData both issue one request, which only goes out while the view is active. The result
 * is handed over as parsed, and a failure leaves the view untouched.
 */
package com.zaldevex.housekeeperstock.changetype;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.model.ReformStatusCountMo;
import com.zaldevex.housekeeperstock.model.ServiceScoreRankModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChangeTypeStatusPresenter implements ChangeTypeStatusContract.Presenter{
    private WeakReference<ChangeTypeStatusContract.View2> viewRef;
    List<ServiceScoreRankModel >rankList = new ArrayList<>();

    public ChangeTypeStatusPresenter(ChangeTypeStatusContract.View2 view) {
        viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    @Override
    public void refreshData() {
        // The view is looked up first, so an inactive view means no request is sent at all.
        ChangeTypeStatusContract.View2 view = getActiveView();
        JSONObject body  = new JSONObject();
        // Unlike the list presenter, parameter here is the account string itself rather than an
        // object.
        body.put("parameter", UserPreferences.getUser_account());
        if (view != null) {
            new HouseReformApi().getHouseReformCount(view.getViewContext(), body, new ContextCallback<List<ReformStatusCountMo>>(view.getViewContext(), new ListJsonParser<ReformStatusCountMo>(ReformStatusCountMo.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, List<ReformStatusCountMo> datas) {
                    super.onSuccess(statusCode, datas);
                    // Time has passed since the request, so the view is looked up again before
                    // use.
                    final ChangeTypeStatusContract.View2  view = getActiveView();
                    if (view == null || !view.isActive()) {
                        return;
                    }
                    // The parsed list goes to the view unchanged and is not kept in this
                    // presenter.
                    view.setStatusCount(datas);
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    // Beyond the base callback, a failure sends nothing to the view.
                    final ChangeTypeStatusContract.View2  view = getActiveView();
                }
            });
        }
    }

    private ChangeTypeStatusContract.View2 getActiveView() {
        if (viewRef != null) {
            ChangeTypeStatusContract.View2 view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }

    public void start() {
        // start is only a first refresh; calling it again sends a new request.
        refreshData();
    }

}
