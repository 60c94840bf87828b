/*
 * Backs a detail board for one business line, picked by the "type" extra: 2 gives hire, 3 gives
 * rent, and any other value, including the default 0, gives decoration. getData sets the title and
 * the endpoint paths, then sends up to three requests. The hire and rent lines get a timeline
 * chart and a funnel, and every line gets a city table. All responses fill the one detailModel,
 * which is handed to the view each time. refreshChartLine re-requests only the timeline with a new
 * metric name and depends on the timelineUrl that getData stored, so getData must run first.
 */
package com.gallera.management.databoard.middleground;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.management.model.EyesOfSauronHomeDetailModel;
import com.gallera.management.model.EyesOfSauronHomeExtModel;
import com.gallera.management.model.SauronCityBean;

/**
 * EyesOfSauronDetailPresenter
 *
 */
public class EyesOfSauronDetailPresenter extends BasePresenter<EyesOfSauronDetailContract.View2> implements EyesOfSauronDetailContract.Presenter {
    /**
     * Collects results from separate requests: setCityList, setFunnelList and setCharList each
     * replace one part. The same instance is passed to the view every time, so the view also sees
     * parts filled by earlier responses.
     */
    private EyesOfSauronHomeDetailModel detailModel = new EyesOfSauronHomeDetailModel();
    /**
     * Stays -1 until getData reads the extra. The callbacks read it when they fire, to pick the
     * view method or flag.
     */
    private int type = -1;
    /**
     * Type codes compared with the "type" extra. Only hireType and rentType are checked in the
     * branches below, so a value such as 4 or 7 takes the else branch.
     */
    public final int hireType = 2;
    public final int rentType = 3;
    public final int decorationType = 4;
    /**
     * Paths are appended to ApiUrls.toreadUrl and set only in getData. The decoration branch sets
     * only tableUrl, and its timeline and metrics paths are never requested.
     */
    private String timelineUrl = "";
    private String metricsUrl = "";
    private String tableUrl = "";
    /**
     * Sent as "metricName" on every timeline request. refreshChartLine overwrites it, so a later
     * getData call reuses the last metric chosen rather than this initial value.
     */
    private String metricName = "新签";

    public EyesOfSauronDetailPresenter(EyesOfSauronDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(boolean isRefresh) {
        // A missing extra gives 0, which matches neither 2 nor 3 and so lands in the decoration
        // branch.
        type = getView().getExtraData().getIntExtra("type", 0);
        if (type == hireType) {
            getView().setTitle("收房数据");
            timelineUrl = "sauron/v1/hire/metric/timeline";
            metricsUrl = "sauron/v1/hire/business-opportunity/metrics";
            tableUrl = "sauron/v1/hire/metrics/table";
        } else if (type == rentType) {
            getView().setTitle("出房数据");
            timelineUrl = "sauron/v1/rent/metric/timeline";
            metricsUrl = "sauron/v1/rent/customer/metrics";
            tableUrl = "sauron/v1/rent/metrics/table";
        } else {
            getView().setTitle("家装数据");
            tableUrl = "sauron/v1/config-and-decoration/metrics/table2";
        }
        // Only hire and rent have timeline and metrics paths, so only they load the chart and the
        // funnel. The city table is loaded for every type.
        if (type == hireType || type == rentType) {
            loadChartLine(isRefresh);
            loadFunnel();
        }
        loadCityList();
    }


    /**
     * 加载一级 城市集合
     */
    private void loadCityList() {
        // The same seven user fields come from UserPreferences in each request in this class. The
        // timeline requests also add metricName.
        JSONObject params = new JSONObject();
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeName", UserPreferences.getAgentName());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("groupName", UserPreferences.getAgentGroup());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + tableUrl, params, new ContextCallback<SauronCityBean>(getView().getViewContext(), new ResponseParser2<>(SauronCityBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, SauronCityBean result) {
                super.onSuccess(code, result);
                // The view may already be detached when the response arrives, so the callback
                // stops before touching it.
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // The city list is stored first because initCityDetailList receives the whole
                // model and reads it from there.
                detailModel.setCityList(result);
                getView().initCityDetailList(detailModel, type);
                getView().setRefresh();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() == null) {
                    return;
                    // 已页面关闭
                }
                // A failure still ends the refresh state, so the indicator stops even without
                // data.
                getView().setRefresh();
                super.onFailure(throwable);
            }

        });
    }

    private void loadFunnel() {
        JSONObject params = new JSONObject();
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeName", UserPreferences.getAgentName());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("groupName", UserPreferences.getAgentGroup());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + metricsUrl, params, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, EyesOfSauronHomeExtModel result) {
                super.onSuccess(code, result);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // Rent passes true and hire passes false. For example, type 3 calls
                // initFunnel(detailModel, true).
                detailModel.setFunnelList(result);
                if (type == rentType) {
                    getView().initFunnel(detailModel, true);
                } else {
                    getView().initFunnel(detailModel, false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getView() == null) {
                    return;
                    // 已页面关闭
                }
                getView().setRefresh();
                super.onFailure(throwable);
            }

        });
    }

    /**
     * This uses LocalCallback, which reports onResult and onFailure with an error string, instead
     * of the ContextCallback and parser used for the table and funnel.
     */
    private void loadChartLine(boolean isRefresh) {
        JSONObject params = new JSONObject();
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeName", UserPreferences.getAgentName());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("groupName", UserPreferences.getAgentGroup());
        params.put("metricName", metricName);
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + timelineUrl, params, new LocalCallback<EyesOfSauronHomeExtModel>() {

            @Override
            public void onResult(EyesOfSauronHomeExtModel data) {
                super.onResult(data);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if (data == null) {
                    return;
                }
                detailModel.setCharList(data);
                // isRefresh only picks the view method. getData(true) ends in refreshChartLine on
                // the view, and getData(false) ends in initChartLine.
                if (isRefresh) {
                    getView().refreshChartLine(detailModel, type);
                } else {
                    getView().initChartLine(detailModel, type);
                }
                getView().setRefresh();
            }

            @Override
            public void onFailure(String err) {
                super.onFailure(err);
                if (getView() == null) {
                    return;
                    // 已页面关闭
                }
                getView().setRefresh();
            }
        });
    }

    @Override
    public void refreshChartLine(String name) {
        // Stored before the params are built, so this request and any later loadChartLine use the
        // new name.
        metricName = name;
        JSONObject params = new JSONObject();
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeName", UserPreferences.getAgentName());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("groupName", UserPreferences.getAgentGroup());
        params.put("metricName", metricName);
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + timelineUrl, params, new LocalCallback<EyesOfSauronHomeExtModel>() {

            @Override
            public void onResult(EyesOfSauronHomeExtModel data) {
                super.onResult(data);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // Unlike loadChartLine, this always calls initChartLine, and neither its success
                // nor its failure path changes the refresh state.
                detailModel.setCharList(data);

                getView().initChartLine(detailModel, type);

            }

            @Override
            public void onFailure(String err) {
                super.onFailure(err);
                if (getView() == null) {
                    return;
                    // 已页面关闭
                }

            }
        });
    }
}
