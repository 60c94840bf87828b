/*
 * Presenter for the ZRA to-do list page. getTabData loads the first-level tabs, their second-level
 * filters and the status list, and picks the first tab's codes as defaults. refreshData then pages
 * through to-do orders, using the filter fields as query parameters. The filter fields are shared
 * state: the view sets them through the setters and refreshData reads them on each call, while
 * start and pageSize handle paging. A refresh builds a new list adapter in setOutTimeData, whose
 * click listener opens routes, urge details, chat or a phone call. A load-more appends to that
 * adapter, so a refresh has to run first.
 */
package com.gallera.main.zra.agent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.util.ChatNavigator;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.MainUrgeTaskDetailActivity;
import com.gallera.main.home.adapter.ZraMainWaitingEventWaitContentAdapter;
import com.gallera.main.model.CustomerPhoneBean;
import com.gallera.main.model.RouterParamBean;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.model.ZraConditionListBean;
import com.gallera.main.model.ZraHousekeeperWaitingModel;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * ZRA代办事项 内容页
 */


public class ZraWaitingEventPresenter extends BasePresenterImpl<ZraAgentWaitingContract.View2> implements ZraAgentWaitingContract.Presenter {
    /**
     * Filter codes for the list request; a null or empty code is left out of the query, while
     * status and timeSearch are sent as they are, even when null.
     */
    private String oneLevelCode;
    private String twoLevelCode;
    private String status;
    private String timeSearch; // 时间段
    /**
     * When true, each successful refresh shows a toast with the total number of matching items;
     * setShow changes it.
     */
    private boolean showTotalToast = true;

    /**
     * Offset of the page being requested: reset to 0 on refresh and advanced by pageSize on
     * load-more, so successive requests ask for 0, 10, 20.
     */
    private int start = 0;
    private int pageSize = 10;
    /**
     * Created only by setOutTimeData after a refresh; load-more results are appended to this
     * instance.
     */
    private ZraMainWaitingEventWaitContentAdapter adapter;

    public ZraWaitingEventPresenter(ZraAgentWaitingContract.View2 view) {
        super(view);
    }

    /**
     * 获取ZRA代办任务Tab数据以及一级筛选
     */
    @Override
    public void getTabData() {
        // The current timeSearch goes with the request, so the tab data follows the selected time
        // range.
        TodoApi.getZraHousekeeperTabData(getView().getViewContext(), timeSearch, new LocalCallback<ZraConditionListBean>() {
            @Override
            public void onResult(ZraConditionListBean data) {
                super.onResult(data);

                // Nothing is updated if states or first-level tabs are missing or the view is
                // gone; the empty-list check also keeps the get(0) calls below from failing.
                if (null == data || data.getStateList() == null || data.getOneLevelList() == null || data.getOneLevelList().size() == 0 || getView() == null || !getView().isActive()) {
                    return;
                }

                // Defaults are taken from the first tab only when no code is chosen yet, so a
                // reload keeps the current selection.
                if (HousekeeperUtils.isEmpty(oneLevelCode)) {
                    oneLevelCode = data.getOneLevelList().get(0).getCode();
                }

                // The second-level filter view is set only when a default second-level code is
                // picked here; if a code is already set, the filter view is left unchanged.
                if (HousekeeperUtils.isEmpty(twoLevelCode) && data.getOneLevelList().get(0).getTwoLevelList() != null
                        && !data.getOneLevelList().get(0).getTwoLevelList().isEmpty()) {
                    twoLevelCode = data.getOneLevelList().get(0).getTwoLevelList().get(0).getCode();
                    getView().setFilterView(data.getOneLevelList().get(0).getTwoLevelList());
                }

                getView().setStatusFilterView(data.getStateList());

                List<ZraConditionListBean.OneLevelListBean> oneLevelList = data.getOneLevelList();
                getView().setTabFilterData(oneLevelList);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // Shown without checking the view, so the toast can appear after the page is gone.
                ToastUtils2.showToast(errorMessage);
            }
        });
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshData(final boolean isRefresh) {
        // Without a view there are no filters or context to build the request, so nothing is sent
        // and start is not moved.
        if (getView() == null) {
            return;
        }

        // start moves before the request is sent, so a second load-more issued before the first
        // returns asks for the page after it.
        if (isRefresh) {
            start = 0;
        } else {
            start += pageSize;
        }


        JSONObject paramJson = new JSONObject();
        // handlerCode and projectId come from the logged-in user's preferences; who is the
        // customer name the view currently holds.
        paramJson.put("handlerCode", UserPreferences.getUser_account());
        if (!StringUtils.isNull(oneLevelCode)) {
            paramJson.put("oneLevelCode", oneLevelCode);
        }
        if (!StringUtils.isNull(twoLevelCode)) {
            paramJson.put("twoLevelCode", twoLevelCode);
        }
        paramJson.put("status", status);
        paramJson.put("projectId", UserPreferences.getProjectId());
        paramJson.put("timeSearch", timeSearch);
        paramJson.put("start", start);
        paramJson.put("limit", pageSize);
        paramJson.put("who", getView().getCustomerName());
        TodoApi.getZRAWaitingEventList(getView().getViewContext(), paramJson, new LocalCallback<ZraHousekeeperWaitingModel>() {
            @Override
            public void onResult(ZraHousekeeperWaitingModel data) {
                super.onResult(data);

                // A result that arrives after the page is closed is dropped without touching the
                // view.
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();

                // A null result counts as no data: empty view type 1 and paging stops, for refresh
                // and load-more alike.
                if (null == data) {
                    getView().showEmptyView(true, 1);
                    getView().setCanLoadMore(false);
                    return;
                }

                // Only a refresh with no rows shows the empty view; an empty load-more page keeps
                // the rows already shown.
                if (isRefresh && data.getTodoOrderList().isEmpty()) {
                    getView().showEmptyView(true, 1);
                } else {
                    getView().showEmptyView(false, 0);
                }

                // Load-more is offered only after a page of at least 10 rows, e.g. 10 rows enables
                // it and 7 rows disables it.
                if (!data.getTodoOrderList().isEmpty() && data.getTodoOrderList().size() >= 10) {
                    getView().setCanLoadMore(true);
                } else {
                    getView().setCanLoadMore(false);
                }

                // A refresh replaces the adapter with the new first page, while load-more appends
                // to the existing one; remainSize goes to both.
                if (isRefresh) {
                    if (showTotalToast) {
                        ToastUtils2.showToast("符合筛选条件的待办" + data.getTotalSize() + "条");
                    }
                    setOutTimeData(data.getTodoOrderList(), data.getRemainSize());
                } else {
                    adapter.LoadMoreData(data.getTodoOrderList(), data.getRemainSize());
                }
            }

            // The error toast is shown even when the view is no longer active; empty view type 2
            // marks a failed refresh, where type 1 marks no data. A failed load-more steps start
            // back and keeps the rows shown.
            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (!StringUtils.isNull(errorMessage)) {
                    ToastUtils2.showToast(errorMessage);
                }
                if (!isRefresh) {
                    start -= pageSize;
                }
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
                if (isRefresh) {
                    getView().showEmptyView(true, 2);
                } else {
                    // Load-more stays enabled so the user can retry the same page.
                    getView().setCanLoadMore(true);
                }
            }
        });
    }

    @Override
    public void setShow(boolean show) {
        this.showTotalToast = show;
    }

    /**
     * These setters only store values; the list changes at the next refreshData call, and
     * timeSearch also applies to the next getTabData.
     */
    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setTimeSearch(String timeSearch) {
        this.timeSearch = timeSearch;
    }

    @Override
    public void setTwoLevelCode(String twoLevelCode) {
        this.twoLevelCode = twoLevelCode;
    }

    @Override
    public void setOneLevelCode(String oneLevelCode) {
        this.oneLevelCode = oneLevelCode;
    }

    /**
     * 拨打电话
     *
     * @param businessFid
     */
    public void getCustomerPhone(String businessFid) {

        // An inactive view stops the lookup before any request is sent.
        if (getView() == null || !getView().isActive()) {
            return;
        }

        TodoApi.getCustomerPhone(getView().getViewContext(), businessFid, new LocalCallback<CustomerPhoneBean>() {
            @Override
            public void onResult(CustomerPhoneBean data) {
                super.onResult(data);
                if (null == data) {
                    return;
                }
                // When no number comes back but the server sends a tip, the tip is shown instead;
                // if both are empty, dialPhone simply returns.
                if (HousekeeperUtils.isEmpty(data.getPhone()) && !HousekeeperUtils.isEmpty(data.getTip())) {
                    ToastHelper.showToast(data.getTip());
                    return;
                }
                dialPhone(data.getPhone());
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtils2.showToast(errorMessage);
            }
        });

    }

    private void dialPhone(String phone) {

        // Checked again because the phone lookup is asynchronous and the page may have closed
        // meanwhile.
        if (getView() == null || !getView().isActive()) {
            return;
        }

        if (HousekeeperUtils.isEmpty(phone)) {
            return;
        }
        getView().callPhone(phone);
    }

    /**
     * 处理ZRA代办任务 数据
     */
    public void setOutTimeData(List<WaitingEventOrderItemBean> listEntity, int remainSize) {
        // Each refresh installs a new adapter holding only the first page, so rows loaded before
        // are dropped; nested scrolling is turned off for the list.
        getView().postRefresh();
        adapter = new ZraMainWaitingEventWaitContentAdapter(getView().getViewContext(), listEntity, AppConfig.appType, remainSize, 0);
        getView().getContentListView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
        getView().getContentListView().setAdapter(adapter);
        getView().getContentListView().setNestedScrollingEnabled(false);
        adapter.setOnItemViewClick(new ZraMainWaitingEventWaitContentAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, WaitingEventOrderItemBean data) {
                // 跳转之前需要 check工单状态
                if (AppConfig.appType == 48) {
                    // When appType is 48, the order is checked on the server before its route
                    // opens; other app types open the route at once. An item without a route does
                    // nothing.
                    if (data.getRoute() != null)
                        checkOrderAndOpen(data.getTodoOrderCode() + "", data.getRoute());
                } else {
                    if (data.getRoute() != null)
                        openRoute(data.getRoute());
                }
            }

            @Override
            public void onRemindUrgeClick(View view, WaitingEventOrderItemBean data) {
                // Both urge handlers open the same detail screen. Award contents are joined with
                // no separator, e.g. "A" and "B" give "AB". This handler passes type 1 and
                // onUrgeTaskDetailClick passes type 0.
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (data.getAwardList() != null) {
                    String awardStr = "";
                    for (WaitingEventOrderItemBean.Award award : data.getAwardList()) {
                        awardStr += award.getContent();
                    }
                    intent.putExtra("award", awardStr);
                }
                intent.putExtra("orderCode", data.getTodoOrderCode());
                intent.putExtra("type", 1);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onUrgeTaskDetailClick(View view, WaitingEventOrderItemBean data) {
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (data.getAwardList() != null) {
                    String awardStr = "";
                    for (WaitingEventOrderItemBean.Award award : data.getAwardList()) {
                        awardStr += award.getContent();
                    }
                    intent.putExtra("award", awardStr);
                }
                intent.putExtra("orderCode", data.getTodoOrderCode());
                intent.putExtra("type", 0);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onLoadMoreClick(View view) {
            }

            @Override
            public void onlineMsgClick(View view, WaitingEventOrderItemBean data) {
                // A null item only shows a toast, and an item without a route param does nothing.
                if (data == null) {
                    ToastHelper.showToast("客户信息不存在");
                    return;
                }

                WaitingEventOrderItemBean.Route route = data.getRoute();
                if (route == null || HousekeeperUtils.isEmpty(route.getParam())) {
                    return;
                }
                String param = route.getParam();

                // The route param is JSON parsed with Gson; the customer UID taken from it becomes
                // the chat target.
                RouterParamBean routerParam = new Gson().fromJson(param, RouterParamBean.class);
                String uid = routerParam.getCustomerUid();
                routerParam.getHaveImConversation();
                String roleTypeMeDefault = "ROLE_ZRYU_KEEPER";

                boolean haveConversation = true;
                Conversation2 conversation2 = new Conversation2();
                conversation2.setMsgSenderType(roleTypeMeDefault);
                conversation2.setToUserRoleType("ROLE_CLIENT");
                conversation2.setScene("SCENE_ZRYU_CLIENT_KEEPER");
                conversation2.setZaldevexFlag("ZALDEVEX_RENT_IM");
                conversation2.setConversationId("app_" + uid);

                // An empty UID shows a toast and stops. Otherwise the chat opens with id "app_"
                // plus the UID, e.g. UID 123 gives app_123, with haveConversation true.
                if (HousekeeperUtils.isEmpty(uid)) {
                    ToastHelper.showToast("客户UID不存在");
                    return;
                }
                ChatNavigator.moveIntoImZryuChat(
                        getView().getViewContext(),
                        "app_" + uid,
                        haveConversation,
                        "chatList");
            }

            @Override
            public void onPhoneClick(View view, WaitingEventOrderItemBean data) {
                // 通过param中的businessFid 拨打电话
                if (data.getRoute() == null) {
                    return;
                }
                // The param is read with org.json. A param that is not JSON or has no businessFid
                // raises JSONException, which is only printed, so no call is made.
                String param = data.getRoute().getParam();
                LogUtil2.e("onPhoneClick", "param >>>>> " + param);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(param);
                    String businessFid = (String) jsonObject.get("businessFid");
                    LogUtil2.e("onPhoneClick", "businessFid >>>>> " + businessFid);
                    getCustomerPhone(businessFid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * check 成功之后 才进行跳转
     */
    private void checkOrderAndOpen(String orderCode, WaitingEventOrderItemBean.Route route) {
        // Asks the server about the order and opens the route only if the result's isHandle is not
        // "0". A null result, a null route or an inactive view opens nothing.
        TodoApi.doOrderZOCheck(getView().getViewContext(), orderCode, new LocalCallback<WaitingEventCheckModel>() {
            @Override
            public void onResult(WaitingEventCheckModel data) {
                super.onResult(data);

                if (getView() == null || !getView().isActive()) {
                    return;
                }
                if (route == null || data == null) {
                    return;
                }

                if (!"0".equals(data.getIsHandle())) {

                    Bundle bundle = new Bundle();
                    // Each top-level key of the param JSON becomes a Bundle extra: numbers as
                    // long, booleans as boolean and anything else as its string. For example,
                    // {"id":5,"ok":true,"n":"x"} gives id=5L, ok=true and n="x", and 2.5 would be
                    // cut to 2.
                    if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {

                        JSONObject obj = JSONObject.parseObject(route.getParam().trim());
                        Set<String> keySet = obj.keySet();
                        for (String key : keySet) {
                            Object objValue = obj.get(key);
                            if (objValue instanceof Number) {
                                bundle.putLong(key, ((Number) objValue).longValue());
                            } else if (objValue instanceof Boolean) {
                                bundle.putBoolean(key, (boolean) objValue);
                            } else {
                                bundle.putString(key, objValue == null ? null : objValue.toString());
                            }
                        }
                    }

                    Set<String> keySet = bundle.keySet();
                    JSONObject obj = new JSONObject();
                    for (String key : keySet) {
                        obj.put(key, bundle.get(key));
                    }

                    // The order-page target is redirected to the manager order page when the
                    // steward type contains "总监"; other stewards open the target as given.
                    if ("zaldevexCustomer://zrWorkOrderModule/jumpOderPage".equals(route.getTarget())) {
                        //管家区分总管和管家
                        if (UserPreferences.getStewardType().contains("总监")) {
                            ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWorkOrderModule/jumpManagerOderPage", bundle);
                        } else {
                            ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                        }
                    } else {
                        // 代办事项跳转商机详情
                        if ("zaldevexCustomer://zrBusOPPModule/busOppDetailPage".equals(route.getTarget())) {
                            // The opportunity detail target also gets tabFlag "3" before it opens.
                            bundle.putString("tabFlag", "3");
                        }
                        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                    }
                }
            }
        });
    }

    /**
     * Converts the route param into Bundle extras in the same way as checkOrderAndOpen, then opens
     * the target with no server check and no target rewriting.
     */
    private void openRoute(WaitingEventOrderItemBean.Route route) {
        Bundle bundle = new Bundle();
        if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {

            JSONObject obj = JSONObject.parseObject(route.getParam().trim());
            Set<String> keySet = obj.keySet();
            for (String key : keySet) {
                Object objValue = obj.get(key);
                if (objValue instanceof Number) {
                    bundle.putLong(key, ((Number) objValue).longValue());
                } else if (objValue instanceof Boolean) {
                    bundle.putBoolean(key, (boolean) objValue);
                } else {
                    bundle.putString(key, objValue == null ? null : objValue.toString());
                }
            }
        }

        Set<String> keySet = bundle.keySet();
        JSONObject obj = new JSONObject();
        for (String key : keySet) {
            obj.put(key, bundle.get(key));
        }

        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
    }
}
