/*
 * Drives a detail screen whose content depends on an integer type read from the view's extras: 2
 * selects the hire endpoints, 3 the rent endpoints, and any other value only the decoration table.
 * getData sets the title and the relative paths. For types 2 and 3 it then requests the chart
 * timeline and the funnel, and for every type it requests the table. All replies are written into
 * one shared EyesOfSauronHomeDetailModel, and the whole model is handed to the view, so each view
 * method sees whatever other replies have already stored. refreshChartLine repeats the timeline
 * request with a new metric name, reusing the paths set by the last getData.
 */
package com.gallera.main.middleground;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.main.model.EyesOfSauronHomeDetailModel;
import com.gallera.main.model.EyesOfSauronHomeExtModel;
import com.gallera.management.model.SauronCityBean;

public class HouseDataPresenterImpl extends BasePresenter<EyesOfSauronDetailContract.View2> implements EyesOfSauronDetailContract.Presenter {
    /**
     * Shared by all callbacks. Each reply stores one part through its own setter (cities, funnel,
     * chart), so the model keeps earlier parts until they are set again.
     */
    private EyesOfSauronHomeDetailModel detailModel = new EyesOfSauronHomeDetailModel();
    /**
     * Callbacks read this field when they run, not when their request was sent, so a later getData
     * changes what pending callbacks pass to the view.
     */
    private int type;
    /**
     * These fields hold 2, 3 and 4, but getData compares type against the literals directly.
     */
    public final int hireType = 2;
    public final int rentType = 3;
    public final int decorationType = 4;
    /**
     * Relative paths appended to ApiUrls.toreadUrl, empty until getData picks them by type. The
     * decoration branch sets only tableUrl and leaves the other two as they were.
     */
    private String timelineUrl = "";
    private String businessUrl = "";
    private String tableUrl = "";
    /**
     * Sent as metricName to the timeline endpoint. refreshChartLine replaces it, so a later
     * getData keeps requesting the last chosen metric instead of this default.
     */
    private String metricName = "新签" ;

    public HouseDataPresenterImpl(EyesOfSauronDetailContract.View2 view) {
        super(view);
        // Marks that no type has been read yet.
        type = -1;
    }

    @Override
    public void getData(final boolean load) {
        // A missing extra yields 0, which falls through to the decoration branch.
        type = getView().getExtraData().getIntExtra("type", 0);
        if (type == 2) {
            getView().setTitle("收房数据");
            timelineUrl = "sauron/v1/hire/metric/timeline";
            businessUrl = "sauron/v1/hire/business-opportunity/metrics";
            tableUrl = "sauron/v1/hire/metrics/table";
        } else if (type == 3) {
            getView().setTitle("出房数据");
            timelineUrl = "sauron/v1/rent/metric/timeline";
            businessUrl = "sauron/v1/rent/customer/metrics";
            tableUrl = "sauron/v1/rent/metrics/table";
        } else {
            getView().setTitle("家装数据");
            tableUrl = "sauron/v1/config-and-decoration/metrics/table2";
        }
        // Only hire and rent have chart and funnel data; the decoration screen shows the table
        // alone.
        if (type == 2 || type == 3) {
            loadChart(load);
            loadFunnel();
        }
        // Sent for every type, after the chart and funnel requests when those are sent.
        loadCityList();
    }

    /**
     * Posts to tableUrl, which getData chooses per type, and parses the reply as SauronCityBean.
     */
    private void loadCityList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("employeeName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("groupName", UserPreferences.getAgentGroup());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + tableUrl
                , jsonObject, new ContextCallback<SauronCityBean>(getView().getViewContext(), new ResponseParser2<>(SauronCityBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, SauronCityBean bean) {
                        super.onSuccess(code, bean);
                        if (getView().getViewContext() == null) {
                            return;
                        }
                        if (bean != null) {
                            detailModel.setCityList(bean);
                            // type is passed so the view can lay out the table for the current
                            // branch.
                            getView().initCityDetailList(detailModel, type);
                            // This no-argument setRefresh runs only on a non-null reply; a null
                            // bean leaves the refresh state unchanged.
                            getView().setRefresh();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (getView() == null) {
                            return;
                        }
                        getView().setRefresh();
                        super.onFailure(throwable);
                    }

                }
        );
    }

    private void loadFunnel() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("employeeName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("groupName", UserPreferences.getAgentGroup());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cityName", UserPreferences.getCityName());
        // Posts to businessUrl, which is the customer endpoint for rent and the
        // business-opportunity endpoint for hire.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + businessUrl
                , jsonObject, new ContextCallback<EyesOfSauronHomeExtModel>(getView().getViewContext(), new ResponseParser2<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, EyesOfSauronHomeExtModel bean) {
                        super.onSuccess(code, bean);
                        if (getView().getViewContext() == null) {
                            return;
                        }
                        if (bean != null) {
                            detailModel.setFunnelList(bean);
                            // For example, type 3 (rent) calls initFunnel with true and type 2
                            // (hire) with false. A successful funnel reply does not touch the
                            // refresh state.
                            if (type == 3) {
                                getView().initFunnel(detailModel, true);
                            } else {
                                getView().initFunnel(detailModel, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (getView() == null) {
                            return;
                        }
                        getView().setRefresh();
                        super.onFailure(throwable);
                    }
                }
        );
    }

    /**
     * refresh carries getData's load flag and picks the view's refreshChartLine over
     * initChartLine. Unlike the other loaders, the body also carries metricName, and the reply
     * goes through LocalCallback, whose onResult receives the bean and whose onFailure receives a
     * String.
     */
    private void loadChart(final boolean refresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("employeeName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("groupName", UserPreferences.getAgentGroup());
        jsonObject.put("metricName", metricName);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cityName", UserPreferences.getCityName());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + timelineUrl
                , jsonObject, new LocalCallback<EyesOfSauronHomeExtModel>() {
                    @Override
                    public void onResult(EyesOfSauronHomeExtModel bean) {
                        // super.onResult runs before the context check, so LocalCallback's own
                        // handling is not skipped.
                        super.onResult(bean);
                        if (getView().getViewContext() == null) {
                            return;
                        }
                        if (bean != null) {
                            detailModel.setCharList(bean);
                            if (refresh) {
                                getView().refreshChartLine(detailModel, type);
                            } else {
                                getView().initChartLine(detailModel, type);
                            }
                            getView().setRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String failures) {
                        super.onFailure(failures);
                        if (getView() == null) {
                            return;
                        }
                        getView().setRefresh();
                    }
                }
        );
    }

    /**
     * The parameter called type is a metric name, not the screen type. It shadows the field, which
     * is why the callback below reads HouseDataPresenterImpl.this.type.
     */
    @Override
    public void refreshChartLine(String type) {
        // Stored in the field so later getData reloads send the same metric.
        metricName = type;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("employeeName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("groupName", UserPreferences.getAgentGroup());
        jsonObject.put("metricName", metricName);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("cityName", UserPreferences.getCityName());

        // Uses timelineUrl from the last getData call; before any getData it is still empty.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + timelineUrl
                , jsonObject, new LocalCallback<EyesOfSauronHomeExtModel>() {
                    @Override
                    public void onResult(EyesOfSauronHomeExtModel bean) {
                        super.onResult(bean);
                        if (getView().getViewContext() == null) {
                            return;
                        }
                        if (bean != null) {
                            detailModel.setCharList(bean);
                            // Always redraws through initChartLine, whatever load flag getData
                            // last received, and leaves the refresh state untouched on both
                            // success and failure.
                            getView().initChartLine(detailModel, HouseDataPresenterImpl.this.type);
                        }
                    }

                    @Override
                    public void onFailure(String failures) {
                        super.onFailure(failures);
                        if (getView() == null) {
                            return;
                        }
                    }
                }
        );
    }
}
