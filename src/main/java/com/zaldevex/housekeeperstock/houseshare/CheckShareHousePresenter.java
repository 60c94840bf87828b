/*
 * Asks the gateway whether the logged-in keeper may share a given house and passes the answer to
 * the view. The constructor binds the view and registers itself through setPresenter. getData
 * posts the account and the house source code to the checkKeeperCanShareHouse endpoint. On a
 * non-null reply it stores invNo and then calls notifyView. getInvNo returns the last stored
 * number, which is 0 until a reply arrives.
 */
package com.zaldevex.housekeeperstock.houseshare;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.model.CheckKeeperCanShareHouse;

public class CheckShareHousePresenter implements CheckShareContract.Presenter {

    CheckShareContract.View2 view;
    /**
     * Set only by a non-null reply while the view is active, so it keeps its previous value when a
     * later reply is null or arrives after the view is gone.
     */
    int invNo;

    public CheckShareHousePresenter(CheckShareContract.View2 view) {
        // A null view leaves the field null, so every later getData call returns at once without
        // sending a request.
        if (null == view) {
            return;
        }

        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void getData(String houseSourceCode) {
        // Without a context no request can be built, so the call does nothing.
        if (view == null || view.getViewContext() == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("houseSourceCode", houseSourceCode);



        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl +"crmapi/houseShared/checkKeeperCanShareHouse", jsonObject,
                new ContextCallback<CheckKeeperCanShareHouse>(view.getViewContext(),
                        new ResponseParser2<>(CheckKeeperCanShareHouse.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, CheckKeeperCanShareHouse keeperCanShareHouse) {
                        super.onSuccess(code, keeperCanShareHouse);

                        // The reply can arrive after the screen has gone, so the view is touched
                        // only while it reports itself active.
                        if (view == null || !view.isViewActive())
                            return;

                        if(keeperCanShareHouse == null ){
                            return;
                        }

                        // Stored before notifyView so that a call to getInvNo made from inside
                        // notifyView already sees the new number.
                        invNo = keeperCanShareHouse.invNo;
                        view.notifyView(keeperCanShareHouse);

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failure reaches the view in no way; only the base callback's handling
                        // runs.
                        super.onFailure(throwable);

                    }
                });
    }

    @Override
    public int getInvNo() {
        return invNo;
    }

    public void start() {

    }
}
