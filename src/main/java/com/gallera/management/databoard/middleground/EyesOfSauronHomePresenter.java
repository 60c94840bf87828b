/*
 * Loads the home board as four separate gateway requests: overall, hire, rent and decoration
 * metrics. Each request carries the same user and city parameters, and only its path differs. Each
 * callback fills its own section of the view through a separate init method and ends the refresh
 * state. No callback reads another's result. A detached view makes each callback return without
 * doing anything.
 */
package com.gallera.management.databoard.middleground;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.management.model.EyesOfSauronHomeExtModel;

/**
 * EyesOfSauronHomePresenter
 *
 */
public class EyesOfSauronHomePresenter extends BasePresenter<EyesOfSauronContract.View2> implements EyesOfSauronContract.Presenter {

    public EyesOfSauronHomePresenter(EyesOfSauronContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        // All four requests are started one after another without waiting, so the sections fill in
        // as their responses come back.
        loadWholeMetrics();
        loadHireMetrics();
        loadRentMetrics();
        loadDecorationMetrics();
    }

    /**
     * 家装元数据
     */
    private void loadDecorationMetrics() {
        // Identical to the params in the other three loaders. Only the path passed to
        // requestGateWayService differs.
        JSONObject params = new JSONObject();
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeName", UserPreferences.getAgentName());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("groupName", UserPreferences.getAgentGroup());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "sauron/v1/home/config-and-decoration/metrics", params, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, EyesOfSauronHomeExtModel result) {
                super.onSuccess(code, result);

                // Stops when the page has been closed or the view has lost its context.
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                // A null result ends the refresh state before returning, so the indicator does not
                // keep running when no request yields a result.
                if (result == null) {
                    getView().setRefresh(false);
                    return;
                }
                // The refresh state ends before the section is filled. loadWholeMetrics uses the
                // opposite order.
                getView().setRefresh(false);
                getView().initDecorationItem(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() == null) {
                    return;
                    // 已页面关闭
                }
                getView().setRefresh(false);
                super.onFailure(throwable);
            }

        });
    }

    /**
     * 出房元数据
     */
    private void loadRentMetrics() {
        JSONObject params = new JSONObject();
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeName", UserPreferences.getAgentName());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("groupName", UserPreferences.getAgentGroup());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "sauron/v1/home/rent/metrics", params, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, EyesOfSauronHomeExtModel result) {
                super.onSuccess(code, result);

                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                // A null rent result returns without ending refresh, which leaves that to the
                // other callbacks or to a failure.
                if (result == null) {
                    return;
                }
                getView().setRefresh(false);
                getView().initRentItem(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() == null) {
                    return;
                    // 已页面关闭
                }
                getView().setRefresh(false);
                super.onFailure(throwable);
            }

        });
    }

    /**
     * 收房元数据
     */
    private void loadHireMetrics() {
        JSONObject params = new JSONObject();
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeName", UserPreferences.getAgentName());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("groupName", UserPreferences.getAgentGroup());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "sauron/v1/home/hire/metrics", params, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, EyesOfSauronHomeExtModel result) {
                super.onSuccess(code, result);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if (result == null) {
                    return;
                }
                getView().setRefresh(false);
                // Hire metrics fill the section set by initTodayReciverItem.
                getView().initTodayReciverItem(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() == null) {
                    return;
                    // 已页面关闭
                }
                getView().setRefresh(false);
                super.onFailure(throwable);
            }

        });
    }

    /**
     * 整体概况
     */
    private void loadWholeMetrics() {
        JSONObject params = new JSONObject();
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeName", UserPreferences.getAgentName());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("groupName", UserPreferences.getAgentGroup());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "sauron/v1/home/head/metrics", params, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, EyesOfSauronHomeExtModel result) {
                super.onSuccess(code, result);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // The section is filled before the refresh state ends.
                getView().initWholeItem(result);
                getView().setRefresh(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() == null) {
                    return;
                    // 已页面关闭
                }
                // The refresh state ends before super.onFailure runs. When the view is already
                // gone, both are skipped.
                getView().setRefresh(false);
                super.onFailure(throwable);
            }

        });
    }
}
