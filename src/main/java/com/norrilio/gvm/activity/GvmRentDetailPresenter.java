/*
 * Fetches the rent overview from the gateway and hands it to the view. The activity supplies a
 * group code and a filter code, and each setter immediately calls getData, which posts both codes
 * as a JSON body to the overview endpoint. Every outcome, whether a result, a null result or a
 * failure, ends with the view's finishRefresh.
 */
package com.norrilio.gvm.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.norrilio.model.AchievementGvmOverviewModel;

public class GvmRentDetailPresenter extends BasePresenter2<GvmRentDetailContract.View2> implements GvmRentDetailContract.Presenter {

    /**
     * Both stay null until their setters run and are put into each request body as they are.
     */
    private String viewGroupCode;
    private String filterCode;

    public GvmRentDetailPresenter(GvmRentDetailContract.View2 mView) {
        super(mView);
    }

    public void getData() {
        getHomePage();
        getOverview();
    }

    public void getHomePage() {

    }

    public void getOverview() {
        JSONObject object = new JSONObject();
        object.put("viewGroupCode", viewGroupCode);
        object.put("code", filterCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/occupancyRate" +
                        "/overview",
                object, new LocalCallback<AchievementGvmOverviewModel>() {
                    @Override
                    public void onResult(AchievementGvmOverviewModel object) {
                        // A null result only stops the refresh, so whatever overview was shown
                        // before stays on screen.
                        if (object == null) {
                            mView.finishRefresh();
                            return;
                        }
                        mView.refreshHomeOverview(object);
                        mView.finishRefresh();
                    }

                    @Override
                    public void onFailure(String message) {
                        // The refresh is ended after the base callback's failure handling as well,
                        // so the spinner does not stay up on an error.
                        super.onFailure(message);
                        mView.finishRefresh();
                    }
                });
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
        getData();
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
        getData();
    }
}
