/*
 * Loads the manager organ detail for one type and department code and hands it to the bound view.
 * getOrganSeries builds a JSON body, adds the stored trusteeship code and posts it through the
 * gateway service to the managerOrganDetails v3 endpoint. The response is parsed into
 * ManagerOrganDetail and, when not null, passed to refreshOrganSeries.
 */
package com.norrilio.manger.organization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.norrilio.model.ManagerOrganDetail;

public class OrganSeriesPresenterImpl extends BasePresenter2<OrganSeriesContract.OrganSeriesView> implements OrganSeriesContract.OrganSeriesPresenter {

    public OrganSeriesPresenterImpl(OrganSeriesContract.OrganSeriesView view) {
        super(view);
    }

    @Override
    public void getOrganSeries(String type, String deptCode) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("deptCode", deptCode);
        // The trusteeship code is read from preferences under yj_trusteeshipCode, with an empty
        // string when none is stored.
        params.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/performance/managerOrganDetails/v3",
                params, new ContextCallback<ManagerOrganDetail>(mView.getMvpContext(),
                        new ResponseParser2<>(ManagerOrganDetail.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ManagerOrganDetail model) {
                        super.onSuccess(statusCode, model);
                        // A null parsed model ends the callback without touching the view; a
                        // failure only runs the base callback.
                        if (model == null) return;
                        mView.refreshOrganSeries(model);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                    }
                });
    }
}
