/*
 * Fills the home overview screen by sending four gateway requests, one per metric block (head,
 * hire, rent, decoration), and parsing each reply into EyesOfSauronHomeExtModel. getData sends
 * them one after another without waiting on any result in this class. Each request has its own
 * callback that updates only its own section of the view, so no section depends on another's
 * reply. Each callback calls setRefresh(false) on a non-null success or on any failure, so the
 * first reply to arrive clears the refresh state while others may still be pending. Nothing is
 * cached, and every getData call rereads the account fields from UserPreferences.
 */
package com.gallera.main.middleground;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.main.model.EyesOfSauronHomeExtModel;

/**
 * Implements the overview contract's Presenter against View2; the view is held by BasePresenter
 * and reached through getView() in every request and every callback.
 */
public class HomeOverviewPresenterImpl extends BasePresenter<EyesOfSauronContract.View2> implements EyesOfSauronContract.Presenter {
    /**
     * Only hands the view to BasePresenter; no request starts until getData is called.
     */
    public HomeOverviewPresenterImpl(EyesOfSauronContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        // The call order only decides the order the requests are sent. Because each callback
        // touches only its own section, reordering or removing a call leaves the other sections
        // unaffected.
        loadHeadMetrics();
        loadHireMetrics();
        loadRentMetrics();
        loadDecorationMetrics();
    }

    /**
     * Every loader posts the same seven account fields, read from UserPreferences at call time.
     * Only the endpoint path and the view method differ.
     */
    private void loadDecorationMetrics() {
        // A fresh body is built on every call, so changes in UserPreferences between refreshes
        // reach the next request.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("employeeName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("groupName", UserPreferences.getAgentGroup());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cityName", UserPreferences.getCityName());
        // The endpoint is the toread base URL plus a fixed relative path. The view context is
        // passed both to the gateway call and to ContextCallback, which parses the reply through
        // ResponseParser2 with the biweekly handler.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "sauron/v1/home/config-and-decoration/metrics"
                , jsonObject, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, EyesOfSauronHomeExtModel bean) {
                        // super.onSuccess runs before the context check, so ContextCallback's own
                        // handling still happens when the view has no context.
                        super.onSuccess(code, bean);
                        // Returns before any view method other than getViewContext is called when
                        // the view reports no context.
                        if (getView().getViewContext() == null) {
                            return;
                        }
                        // A null bean leaves the refresh state unchanged; only a non-null reply
                        // clears it and fills the decoration section.
                        if (bean != null) {
                            getView().setRefresh(false);
                            getView().initDecorationItem(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The failure path checks getView() itself rather than its context. It
                        // then clears the refresh state before handing the error to
                        // ContextCallback.
                        if (getView() == null) {
                            return;
                        }
                        getView().setRefresh(false);
                        super.onFailure(throwable);
                    }

                }
        );
    }

    private void loadRentMetrics() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("employeeName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("groupName", UserPreferences.getAgentGroup());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cityName", UserPreferences.getCityName());
        // Same request shape as the decoration loader; only the path (rent) and the view method
        // (initRentItem) differ.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "sauron/v1/home/rent/metrics"
                , jsonObject, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, EyesOfSauronHomeExtModel bean) {
                        super.onSuccess(code, bean);
                        if (getView().getViewContext() == null) {
                            return;
                        }
                        if (bean != null) {
                            getView().setRefresh(false);
                            getView().initRentItem(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (getView() == null) {
                            return;
                        }
                        getView().setRefresh(false);
                        super.onFailure(throwable);
                    }
                }
        );
    }

    private void loadHireMetrics() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("employeeName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("groupName", UserPreferences.getAgentGroup());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cityName", UserPreferences.getCityName());
        // The hire metrics reply fills the view through initTodayReciverItem.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "sauron/v1/home/hire/metrics"
                , jsonObject, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, EyesOfSauronHomeExtModel bean) {
                        super.onSuccess(code, bean);
                        if (getView().getViewContext() == null) {
                            return;
                        }
                        if (bean != null) {
                            getView().setRefresh(false);
                            // The view method name differs from the endpoint's; the hire reply is
                            // what feeds this item.
                            getView().initTodayReciverItem(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (getView() == null) {
                            return;
                        }
                        getView().setRefresh(false);
                        super.onFailure(throwable);
                    }

                }
        );
    }

    private void loadHeadMetrics() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("employeeName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("groupName", UserPreferences.getAgentGroup());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cityName", UserPreferences.getCityName());
        // The head metrics path; its reply fills the top summary block through initWholeItem.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "sauron/v1/home/head/metrics"
                , jsonObject, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, EyesOfSauronHomeExtModel bean) {
                        super.onSuccess(code, bean);
                        if (getView().getViewContext() == null) {
                            return;
                        }
                        if (bean != null) {
                            // Here the item is filled before the refresh state is cleared, the
                            // reverse of the other three loaders.
                            getView().initWholeItem(bean);
                            getView().setRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (getView() == null) {
                            return;
                        }
                        getView().setRefresh(false);
                        super.onFailure(throwable);
                    }
                }
        );
    }

}
