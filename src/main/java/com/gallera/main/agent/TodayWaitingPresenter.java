package com.gallera.main.agent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.main.R;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.MainUrgeTaskDetailActivity;
import com.gallera.main.home.adapter.MainWaitingEventWaitContentAdapter;
import com.gallera.main.model.TodayWaitingModel;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.view.dailog.OptionDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class TodayWaitingPresenter extends BasePresenterImpl<TodayContract.View2> implements TodayContract.Presenter {
    /**
     * Start index of the last requested page. It changes before each request is sent, and a failed
     * load-more steps it back.
     */
    private int offset;
    /**
     * Rows requested per page, set to 10 in the constructor. It is also the threshold a page must
     * reach for load-more to be enabled.
     */
    private int pageSize;
    /**
     * Holds the dialog from the latest showMeasureDialog call. Its click listener reads the chosen
     * result through this field, not through a local variable.
     */
    private OptionDialog measureDialog;
    /**
     * Filled by showMeasureDialog from the route param and sent by submitMeasureResult. It keeps
     * its earlier value when the param is empty.
     */
    private Integer applyId;
    /**
     * Replaced by every refresh result and appended to by load-more, so it is null until the first
     * refresh response has been handled.
     */
    private MainWaitingEventWaitContentAdapter todayAdapter;
    /**
     * Starts true, so only the first successful response passes the server's filter status list to
     * the view.
     */
    private boolean filterApplied;
    /**
     * Read when each refresh response arrives, so setShow also affects requests already in flight.
     */
    private boolean showCountToast = true;

    public TodayWaitingPresenter(TodayContract.View2 view) {
        super(view);
        filterApplied = true;
        pageSize = 10;
        offset = 0;
    }

    /**
     * Requests one page of to-do orders for the logged-in account and the given status. A refresh
     * sets offset to 0. A load-more adds pageSize before sending, e.g. offset 10 becomes 20, so
     * the request carries start 20 and limit 10.
     */
    @Override
    public void getData(String status, boolean refresh) {
        if (refresh)
            offset = 0;
        else
            offset = offset + pageSize;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("handlerCode", UserPreferences.getUser_account());
        jsonObject.put("status", status);
        jsonObject.put("start", offset);
        jsonObject.put("limit", pageSize);
        TodoApi.getManagerTodayData(getView().getViewContext(), jsonObject, new LocalCallback<TodayWaitingModel>() {
            @Override
            public void onResult(TodayWaitingModel data) {
                super.onResult(data);
                // The response may arrive after the view has stopped being active. Returning here
                // keeps the callback from touching it.
                if (getView() == null || !getView().isActive())
                    return;
                getView().finishLoading();
                // A null body is shown as an empty first page and stops further paging, whether it
                // answered a refresh or a load-more.
                if (data == null) {
                    getView().setCanLoadMore(false);
                    getView().showEmptyView(true, 1);
                    return;
                }
                // An empty load-more page keeps the rows already shown. Only a refresh with no
                // rows shows the empty state.
                if (refresh && data.getTodoOrderList().isEmpty()) {
                    getView().showEmptyView(true, 1);
                } else {
                    getView().showEmptyView(false, 0);
                }
                // Only a full page enables load-more. With pageSize 10, a page of 10 rows enables
                // it and a page of 7 disables it.
                if (!data.getTodoOrderList().isEmpty() && data.getTodoOrderList().size() >= pageSize) {
                    getView().setCanLoadMore(true);
                } else {
                    getView().setCanLoadMore(false);
                }
                if (filterApplied) {
                    filterApplied = false;
                    getView().setFilterData(data.getFilterParam().getStatus());
                }
                // A refresh builds a new adapter from this page. A load-more appends the page and
                // the new remaining count to the adapter from the last refresh.
                if (refresh) {
                    if (showCountToast)
                        ToastUtils2.showToast("符合筛选条件的待办" + data.getTotalSize() + "条");
                    setTodayData(data.getTodoOrderList(), data.getRemainSize());
                } else {
                    todayAdapter.LoadMoreData(data.getTodoOrderList(), data.getRemainSize());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // With pageSize 10, a failed load-more at offset 20 returns offset to 10, so the
                // next load-more again asks for start 20.
                if (!refresh)
                    offset = offset - pageSize;
                // The error toast shows even when the view is already gone. Only the view calls
                // need an active view.
                if (!StringUtils.isNull(errorMessage))
                    ToastUtils2.showToast(errorMessage);
                if (getView() == null || !getView().isActive())
                    return;
                getView().finishLoading();
                // A failed refresh passes 2 to showEmptyView, while an empty result passes 1. A
                // failed load-more keeps the rows shown.
                if (refresh)
                    getView().showEmptyView(true, 2);
                else
                    getView().setCanLoadMore(true);
            }
        });
    }

    /**
     * Only the refresh branch of the getData callback reads this flag. Load-more results never
     * show the count toast.
     */
    @Override
    public void setShow(boolean show) {
        this.showCountToast = show;
    }

    /**
     * Builds a fresh adapter over the given rows and remaining count, then installs it on the
     * view's list with a vertical linear layout. This drops any rows that earlier load-mores had
     * appended. Nested scrolling on the list is turned off. The listener set below handles item,
     * remind and detail clicks for this adapter.
     */
    public void setTodayData(List<WaitingEventOrderItemBean> waitData, int remainSize) {
        todayAdapter = new MainWaitingEventWaitContentAdapter(getView().getViewContext(), waitData, AppConfig.appType, remainSize, 1);
        getView().getTodayView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
        getView().getTodayView().setAdapter(todayAdapter);
        getView().getTodayView().setNestedScrollingEnabled(false);
        todayAdapter.setOnItemViewClick(new MainWaitingEventWaitContentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, WaitingEventOrderItemBean bean) {
                // When appType is 48, every item goes through the server check before opening.
                // Otherwise an item opens only if its status is non-empty and none of the three
                // listed codes. The tracking event is sent after openRoute returns.
                if (AppConfig.appType == 48) {
                    openRouteAfterCheck(bean.getTodoOrderCode() + "", bean.getRoute());
                } else {
                    if (!TextUtils.isEmpty(bean.getTodoStatus()) && !"ywc".equals(bean.getTodoStatus()) && !"yqx".equals(bean.getTodoStatus()) && !"ycq".equals(bean.getTodoStatus())) {
                        openRoute(bean.getRoute());
                        trackAdjustPriceEvent(bean);
                    }
                }

            }

            @Override
            public void onRemindUrgeClick(View view, WaitingEventOrderItemBean bean) {
                // Opens the urge detail screen with type 1. The award extra joins every award's
                // content with no separator, e.g. "A" and "B" give "AB". It is left out entirely
                // when the award list is null.
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (bean.getAwardList() != null) {
                    String award = "";
                    for (WaitingEventOrderItemBean.Award temp1 : bean.getAwardList()) {
                        award += temp1.getContent();
                    }
                    intent.putExtra("award", award);
                }
                intent.putExtra("orderCode", bean.getTodoOrderCode());
                intent.putExtra("type", 1);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onUrgeTaskDetailClick(View view, WaitingEventOrderItemBean bean) {
                // Builds the same intent as the remind click, but with type 0.
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (bean.getAwardList() != null) {
                    String award = "";
                    for (WaitingEventOrderItemBean.Award temp1 : bean.getAwardList()) {
                        award += temp1.getContent();
                    }
                    intent.putExtra("award", award);
                }
                intent.putExtra("orderCode", bean.getTodoOrderCode());
                intent.putExtra("type", 0);
                getView().getViewContext().startActivity(intent);
            }

            // Load-more clicks raised by the adapter are left without any action here.
            @Override
            public void onLoadMoreClick(View View) {
            }
        });
    }

    /**
     * Sends the tracking event only when the item's second-level name equals the given
     * approval-type string, with the current account code as a parameter. A JSONException while
     * building the parameters is printed and the event is not sent.
     */
    private void trackAdjustPriceEvent(WaitingEventOrderItemBean bean) {
        if (!"出房价审批".equals(bean.getTwoLevelName())) {
            return;
        }
        try {
            org.json.JSONObject eventParamMap = new org.json.JSONObject();
            eventParamMap.put("empCode", UserPreferences.getUser_account());
            eventParamMap.put("toDoType", "出房价审批");
            TrackManager.trackEvent("ZO_toDo_adjustPrice_ck", eventParamMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * 校验待办后打开对应页面
     *
     * @param orderCode     code
     * @param route  path
     */
    private void openRouteAfterCheck(String orderCode, WaitingEventOrderItemBean.Route route) {
        // Navigation happens only inside onResult, after the server has answered the check for
        // this order code. The route is captured from the clicked item at the time of the click.
        TodoApi.doOrderZOCheck(getView().getViewContext(), orderCode, new LocalCallback<WaitingEventCheckModel>() {

            @Override
            public void onResult(WaitingEventCheckModel data) {
                super.onResult(data);
                // Stops when the view is no longer active or the item has no route, before any
                // bundle is built.
                if (getView() == null || !getView().isActive()) return;
                if (null == route) {
                    return;
                }
                String isHandle = data.getIsHandle();
                // Only an isHandle of exactly "0" stops here. Any other value, including null,
                // goes on to open the route.
                if ("0".equals(isHandle)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The param is a JSON object. Each value becomes a typed bundle extra: Long, Integer,
                // Double and Float by their boxed type, everything else as its string form.
                if (StringUtils.notNull(route.getParam())) {
                    String param = route.getParam().trim();
                    if (StringUtils.notNull(param)) {
                        try {
                            com.alibaba.fastjson.JSONObject rootJson = com.alibaba.fastjson.JSONObject.parseObject(param);
                            for (String key : rootJson.keySet()) {
                                Object object = rootJson.get(key);
                                if (object instanceof Number) {
                                    if (object instanceof Long) {
                                        bundle.putLong(key, (Long) object);
                                    } else if (object instanceof Integer) {
                                        bundle.putInt(key, (Integer) object);
                                    } else if (object instanceof Double) {
                                        bundle.putDouble(key, (Double) object);
                                    } else if (object instanceof Float) {
                                        bundle.putFloat(key, (Float) object);
                                    } else {
                                        bundle.putString(key, object.toString());
                                    }
                                } else {
                                    // A JSON null value is stored as a null string extra, so the
                                    // key is still present in the bundle.
                                    bundle.putString(key, object == null ? null : object.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Set<String> keys = bundle.keySet();
                JSONObject jsonObject = new JSONObject();
                for (String s : keys) {
                    jsonObject.put(s, bundle.get(s));
                }
                // The work-order target is swapped for the manager work-order route when the
                // stored steward type contains the given role string. Otherwise the target opens
                // unchanged.
                if ("zaldevexCustomer://zrWorkOrderModule/jumpOderPage".equals(route.getTarget())) {
                    if (UserPreferences.getStewardType().contains("总监")) {
                        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWorkOrderModule/jumpManagerOderPage", bundle);
                    } else {
                        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                    }
                } else {
                    //商机详情页指定tab
                    if ("zaldevexCustomer://zrBusOPPModule/busOppDetailPage".equals(route.getTarget())) {
                        // The business-opportunity detail target gets an extra tabFlag of "3"
                        // added on top of the param extras.
                        bundle.putString("tabFlag", "3");
                    }
                    ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                }
            }
        });
    }

    /**
     * 显示测量审核
     */
    private void showMeasureDialog(String strParam) {
        // applyId comes from the "applyId" key of the param JSON. An empty param leaves the value
        // from an earlier dialog in place.
        if (!TextUtils.isEmpty(strParam)) {
            JSONObject jsonObject = JSONObject.parseObject(strParam.trim());
            applyId = (Integer) jsonObject.get("applyId");
        }
        // Confirming with no option selected shows a prompt and leaves the dialog open. Otherwise
        // the dialog is dismissed and its result is submitted. Cancel only dismisses.
        measureDialog = new OptionDialog(getView().getViewContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int id = v.getId();
                if (id == R.id.dialog_k_confirm) {
                    //确定选项并与服务器交互
                    if (StringUtils.isNull(measureDialog.getResult())) {
                        ToastUtils2.showToast("请选择待办完成结果");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    measureDialog.dismiss();
                    submitMeasureResult(measureDialog.getResult());
                } else if (id == R.id.dialog_k_cancel) {
                    measureDialog.dismiss();
                }
            }
        });
        measureDialog.show();
        measureDialog.setOptionFirstTitle("通过");
        measureDialog.setOptionSecondTitle("驳回");
        measureDialog.setCancelButtonText("取消");
        measureDialog.setConfirmButtonText("确认");
        measureDialog.setDialogCloseVisible(View.GONE);
    }

    /**
     * 待办结果提交
     */
    private void submitMeasureResult(String result) {
        // Posts the chosen result together with the current applyId. Success shows a completion
        // toast, and failure shows the server message when there is one. Neither callback calls
        // the view.
        TodoApi.approvalMeasureTodo(getView().getViewContext(), applyId, result, new LocalCallback<String>() {
            @Override
            public void onResult(String data) {
                super.onResult(data);
                ToastUtils2.showToast("待办已完成");
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (!StringUtils.isNull(errorMessage))
                    ToastUtils2.showToast(errorMessage);
            }
        });
    }

    /**
     * 页面跳转
     */
    private void openRoute(WaitingEventOrderItemBean.Route route) {
        if (route.getTarget() == null) {
            return;
        }
        //测量审核弹窗
        if (route.getTarget().contains("measureDistanceTodo")) {
            showMeasureDialog(route.getParam());
            return;
        }
        //判断url地址是否包含https或者http字眼
        if (!route.getTarget().contains("https://") && !route.getTarget().contains("http://")) {
            Bundle bundle = new Bundle();
            if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
                String param = route.getParam().trim();
                // Unlike openRouteAfterCheck, String and Boolean values keep their own types here,
                // and any other value is stored as its string form.
                JSONObject jsonParams = JSONObject.parseObject(param);
                try {
                    for (String key : jsonParams.keySet()) {
                        Object object = jsonParams.get(key);
                        if (object instanceof Long) {
                            bundle.putLong(key, (Long) object);
                        } else if (object instanceof Integer) {
                            bundle.putInt(key, (Integer) object);
                        } else if (object instanceof Double) {
                            bundle.putDouble(key, (Double) object);
                        } else if (object instanceof Float) {
                            bundle.putFloat(key, (Float) object);
                        } else if (object instanceof String) {
                            bundle.putString(key, (String) object);
                        } else if (object instanceof Boolean) {
                            bundle.putBoolean(key, (Boolean) object);
                        } else {
                            bundle.putString(key, object + "");
                        }
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
            Set<String> keys = bundle.keySet();
            JSONObject jsonObject = new JSONObject();
            for (String s : keys) {
                jsonObject.put(s, bundle.get(s));
            }
            ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
        } else {//当后台url地址使用http 或者https的时候就开启H5动态页面
            String tempUrl = "";
            // The token joins with "&" when the target already has a "?" and with "?" otherwise,
            // and a non-empty param follows after another "&". For example, target path?a=1 with
            // param b=2 gives path?a=1&token=<token>&b=2.
            if (route.getTarget().contains("?")) {
                tempUrl = "&token=";
            } else {
                tempUrl = "?token=";
            }
            String url = route.getTarget() + tempUrl + UserPreferences.getAppToken() + (TextUtils.isEmpty(route.getParam()) ? "" : ("&" + route.getParam()));
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            //参数含isHideTitle=1时打开自带的Web页面
            if (route.getParam() != null && route.getParam().contains("isHideTitle=1")) {
                bundle.putBoolean("isHideTitle", true);
                ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            } else {
                //打开新的H5页面
                ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }
    }
}
