/*
 * Drives the to-do list screen. Filter setters store query conditions in fields, refreshData turns
 * them into a paged request, and the results feed the list adapter. The other methods fetch
 * header, statistics, filter and status data for the view. initListAdapter must run before
 * refreshData, because the request callbacks write into the adapter it creates. Adapter item
 * clicks open a chat, an urge-task detail screen, a phone lookup, or a router target built from
 * the item's route parameters. Each request first checks that a view is present, and several
 * callbacks check again before touching it.
 */
package com.gallera.main.agentnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.im.util.ChatNavigator;
import com.gallera.main.agentnew.adapter.ZraMainWaitingEventWaitContentV2Adapter;
import com.gallera.main.agentnew.model.BacklogStatisticsV1DataBean;
import com.gallera.main.agentnew.model.ZraBacklogCalendarV1Bean;
import com.gallera.main.agentnew.model.ZraBacklogStatisticsV1Bean;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.MainUrgeTaskDetailActivity;
import com.gallera.main.model.CustomerPhoneBean;
import com.gallera.main.model.RouterParamBean;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.model.ZraHousekeeperWaitingModel;
import com.gallera.main.model.ZraListParamInitV3Bean;
import com.gallera.main.model.ZraTodoMangerStatusListBean;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class WaitingListPresenterImpl extends BasePresenterImpl<WaitingListContract.WaitingListView> implements WaitingListContract.WaitingListPresenter {
    /**
     * Created by setOutTimeData and replaced each time that runs. The refreshData callbacks read
     * it, so it must exist before a list request returns.
     */
    private ZraMainWaitingEventWaitContentV2Adapter adapter;

    /**
     * When true, a refresh shows a toast with the total number of matching items. Only setShow
     * changes it.
     */
    private boolean show = true;
    //项目fid
    private String projectId;
    //页面数据加载的顺序
    private int pageOffset = 0;
    //每页数量
    private int pageSize = 10;
    //二级待办的code
    private String twoLevelCode;
    //一级待办code
    private String oneLevelCode;
    //状态
    private String status;
    //其他条件
    private String timeSearch;
    //开始时间
    private String somedayStart;
    //结束时间
    private String somedayEnd;

    /**
     * Projects visible to the current user, rebuilt by loadProjects. On the menu-data path this
     * field is pointed at the parsed bean's own list instead of being filled.
     */
    private List<MbsLoginBean.ProjectInfoList> projectInfoList = new ArrayList<>();
    /**
     * Maps each project fid to its name. It is filled from projectInfoList only when loadProjects
     * reaches its final loop.
     */
    private Map<String, String> projectNames = new HashMap<>();

    public WaitingListPresenterImpl(WaitingListContract.WaitingListView view) {
        super(view);
    }


    /**
     * Clears both collections and then reloads them from saved preferences. If the job name
     * contains "管家", a single project is parsed from the stored project data. Otherwise the whole
     * list is taken from the stored menu data. Missing data shows a toast and returns before the
     * name map is built, which leaves both collections empty.
     */
    private void loadProjects() {
        projectInfoList.clear();
        projectNames.clear();
        if (UserPreferences.getJobName().contains("管家")) {
            String projectData = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + projectData);
            // Gson returns null for null input, and that case is handled just below.
            MbsLoginBean.ProjectInfoList projectInfoList1 = new Gson().fromJson(projectData, MbsLoginBean.ProjectInfoList.class);
            if (projectInfoList1 == null) {
                ToastUtil.showToast("项目为空");
                return;
            }
            projectInfoList.add(projectInfoList1);
        } else {
            String menuData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + menuData);
            MbsLoginBean mbsLoginBean = new Gson().fromJson(menuData, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (mbsLoginBean == null || mbsLoginBean.getProjectInfoList() == null ||
                    mbsLoginBean.getProjectInfoList().size() == 0) {
                ToastUtil.showToast("项目为空");
                return;
            }
            // From here the field refers to the bean's list, not the ArrayList it held before, so
            // the next clear empties the bean's list.
            this.projectInfoList = mbsLoginBean.getProjectInfoList();
        }

        for (MbsLoginBean.ProjectInfoList projectInfoList1 : projectInfoList) {
            projectNames.put(projectInfoList1.getFid(), projectInfoList1.getName());
        }
    }

    @Override
    public void initListAdapter() {
        // Installs a fresh adapter over an empty list with offset 0. Call this before refreshData,
        // because the request callbacks use the adapter.
        setOutTimeData(new ArrayList<WaitingEventOrderItemBean>(), 0);
    }

    @Override
    public void refreshData(final boolean isRefresh) {
        // With no view, nothing is sent and pageOffset stays unchanged.
        if (getView() == null)
            return;
        if (isRefresh) {
            pageOffset = 0;
        } else {
            pageOffset += pageSize;
        }
        JSONObject paramObject = new JSONObject();
        // The logged-in account is always sent as the handler. The level codes are added only when
        // StringUtils.isNull reports them as set.
        paramObject.put("handlerCode", UserPreferences.getUser_account());
        if (!StringUtils.isNull(oneLevelCode)) {
            paramObject.put("oneLevelCode", oneLevelCode);
        }
        if (!StringUtils.isNull(twoLevelCode)) {
            paramObject.put("twoLevelCode", twoLevelCode);
        }
        // status and the three time filters are put unconditionally, even when they were never
        // set.
        paramObject.put("status", status);
        // Users whose job name lacks "经理" are limited to their stored project. A projectId set
        // through setProjectId overwrites that same key below, because put replaces it.
        if (!UserPreferences.getJobName().contains("经理")) {
            paramObject.put("projectId", UserPreferences.getProjectId());
        }
        paramObject.put("timeSearch", timeSearch);
        paramObject.put("somedayStart", somedayStart);
        paramObject.put("somedayEnd", somedayEnd);
        if (!StringUtils.isNull(projectId)) {
            paramObject.put("projectId", projectId);
        }
        paramObject.put("start", pageOffset);
        paramObject.put("limit", pageSize);
        // The text from the view's search box is sent as the who filter.
        paramObject.put("who", getView().getCustomerName());
        TodoApi.getZRAWaitingEventList(getView().getViewContext(),
                paramObject, new LocalCallback<ZraHousekeeperWaitingModel>() {

                    @Override
                    public void onResult(ZraHousekeeperWaitingModel result) {
                        super.onResult(result);
                        // A result that arrives after the view is gone or inactive is dropped,
                        // including the reset of the loading indicator.
                        if (getView() == null || !getView().isActive())
                            return;
                        getView().finishLoading();
                        if (result == null)
                            return;

                        // A full page of 10 or more items keeps load-more enabled. A short or
                        // empty page turns it off, since no further page is expected.
                        if (!result.getTodoOrderList().isEmpty() && result.getTodoOrderList().size() >= pageSize) {
                            getView().setCanLoadMore(true);
                        } else {
                            getView().setCanLoadMore(false);
                        }

                        // On refresh the old rows are cleared first, so the new first page
                        // replaces them instead of being added after them.
                        if (isRefresh) {
                            if (show) {
                                ToastUtils2.showToast("符合筛选条件的待办" + result.getTotalSize() + "条");
                            }
                            List<WaitingEventOrderItemBean> list = adapter.getDatas();
                            if (list != null && list.size() != 0) {
                                adapter.getDatas().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Refresh and load-more both go through this same adapter call. The clear
                        // above is the only thing that makes a refresh replace the rows rather
                        // than extend them.
                        adapter.LoadMoreData(result.getTodoOrderList(), result.getRemainSize());
                    }

                    @Override
                    public void onFailure(String errMessage) {
                        super.onFailure(errMessage);
                        // The server's message is shown before the view check, so it appears even
                        // if the screen is gone.
                        if (!StringUtils.isNull(errMessage)) {
                            ToastUtils2.showToast(errMessage);
                        }
                        // Undoes the earlier offset step so the failed page is requested again
                        // next time. A refresh needs no undo because it always restarts at 0.
                        if (!isRefresh) {
                            pageOffset -= pageSize;
                        }
                        if (getView() == null || !getView().isActive())
                            return;
                        getView().finishLoading();
                        // Turns load-more back on after a failed page so the user can retry.
                        if (!isRefresh) {
                            getView().setCanLoadMore(true);
                        }
                    }
                });
    }


    @Override
    public void setShow(boolean show) {
        // Only affects the count toast shown when a refresh succeeds.
        this.show = show;
    }

    @Override
    public void setStatus(String state) {
        // This setter and the ones below only store a value. Nothing is requested until
        // refreshData runs next.
        this.status = state;
    }

    @Override
    public void setTimeSearch(String timeSearch) {
        this.timeSearch = timeSearch;
    }

    @Override
    public void setSomedayStart(String somedayStart) {
        this.somedayStart = somedayStart;
    }

    @Override
    public void setSomedayEnd(String somedayEnd) {
        this.somedayEnd = somedayEnd;
    }

    @Override
    public void setProjectId(String projectId) {
        // A value that StringUtils reports as set overrides the user's own project in the next
        // refreshData request.
        this.projectId = projectId;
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
     * Looks up the customer's phone for a business fid. A returned phone is dialled through the
     * view. With no phone, the server's tip is shown instead, and nothing happens if both are
     * empty.
     */
    public void getCustomerPhone(String businessFid) {
        // The request is skipped entirely when the view is absent or inactive.
        if (getView() != null && getView().isActive()) {
            TodoApi.getCustomerPhone(getView().getViewContext(), businessFid
                    , new LocalCallback<CustomerPhoneBean>() {
                        @Override
                        public void onResult(CustomerPhoneBean result) {
                            super.onResult(result);
                            if (result == null)
                                return;
                            String phone = result.getPhone();
                            String tip = result.getTip();
                            if (HousekeeperUtils.isEmpty(phone)) {
                                if (HousekeeperUtils.isEmpty(tip)) {
                                    return;
                                }
                                ToastHelper.showToast(tip);
                            } else {
                                dialPhone(result.getPhone());
                            }
                        }

                        @Override
                        public void onFailure(String errMessage) {
                            super.onFailure(errMessage);
                            // The failure message is shown as a toast without checking the view.
                            ToastUtils2.showToast(errMessage);
                        }
                    });
        }
    }

    /**
     * Checks the view again because this runs from a network callback, after the screen may have
     * closed. Empty numbers are ignored.
     */
    private void dialPhone(String mobile) {
        if (getView() == null || !getView().isActive())
            return;
        if (HousekeeperUtils.isEmpty(mobile))
            return;
        getView().callPhone(mobile);
    }


    /**
     * Builds a new adapter over data and sets it on the view's list with a new linear layout
     * manager, then wires the item click handlers. Rows held by the previous adapter are dropped.
     * The pageOffset parameter goes only to the adapter and hides the field of the same name,
     * which stays untouched.
     */
    public void setOutTimeData(List<WaitingEventOrderItemBean> data, int pageOffset) {
        getView().postRefresh();
        adapter = new ZraMainWaitingEventWaitContentV2Adapter(getView().getViewContext(), data,
                AppConfig.roleType, pageOffset, 0);
        getView().getContentListView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
        getView().getContentListView().setAdapter(adapter);
        adapter.setOnItemViewClick(new ZraMainWaitingEventWaitContentV2Adapter.OnItemViewClickListener() {
            @Override
            public void onlineMsgClick(View v, WaitingEventOrderItemBean item) {
                if (item == null) {
                    ToastHelper.showToast("客户信息不存在");
                    return;
                }
                WaitingEventOrderItemBean.Route route = item.getRoute();
                if (route != null && !HousekeeperUtils.isEmpty(route.getParam())) {
                    String param = route.getParam();
                    RouterParamBean bean = new Gson().fromJson(param, RouterParamBean.class);
                    String customerUid = bean.getCustomerUid();
                    bean.getHaveImConversation();
                    Conversation2 conversation = new Conversation2();
                    conversation.setMsgSenderType("ROLE_ZRYU_KEEPER");
                    conversation.setToUserRoleType("ROLE_CLIENT");
                    conversation.setScene("SCENE_ZRYU_CLIENT_KEEPER");
                    conversation.setZaldevexFlag("ZALDEVEX_RENT_IM");
                    conversation.setConversationId("app_" + customerUid);
                    // A missing uid shows a toast and stops before any navigation happens.
                    if (HousekeeperUtils.isEmpty(customerUid)) {
                        ToastHelper.showToast("客户UID不存在");
                        return;
                    }
                    ChatNavigator.moveIntoImZryuChat(getView().getViewContext(), "app_" + customerUid, true, "chatList");
                }
            }

            @Override
            public void onUrgeTaskDetailClick(View v, WaitingEventOrderItemBean item) {
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (item.getAwardList() != null) {
                    String strAwards = "";
                    for (WaitingEventOrderItemBean.Award award : item.getAwardList()) {
                        strAwards = strAwards + award.getContent();
                    }
                    intent.putExtra("award", strAwards);
                }
                // 订单code
                intent.putExtra("orderCode", item.getTodoOrderCode());
                intent.putExtra("type", 0);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onRemindUrgeClick(View v, WaitingEventOrderItemBean item) {
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (item.getAwardList() != null) {
                    String strAwards = "";
                    for (WaitingEventOrderItemBean.Award award : item.getAwardList()) {
                        strAwards = strAwards + award.getContent();
                    }
                    intent.putExtra("award", strAwards);
                }
                // 订单code
                intent.putExtra("orderCode", item.getTodoOrderCode());
                intent.putExtra("type", 1);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onItemClick(View v, WaitingEventOrderItemBean item) {
                if (AppConfig.roleType == 48) {
                    if (item.getRoute() != null) {
                        // Appending "" turns the order code into the String the check call
                        // expects.
                        openRouteAfterCheck(item.getTodoOrderCode() + "", item.getRoute());
                    }
                } else {
                    if (item.getRoute() != null) {
                        openRoute(item.getRoute());
                    }
                }
            }

            @Override
            public void onPhoneClick(View v, WaitingEventOrderItemBean item) {
                if (item.getRoute() == null) {
                    return;
                }
                String param = item.getRoute().getParam();
                LogUtil2.error("onPhoneClick", "param >>>>> " + param);
                try {
                    org.json.JSONObject object = new org.json.JSONObject(param);
                    String businessFid = (String) object.get("businessFid");
                    LogUtil2.error("onPhoneClick", "businessFid >>>>> " + businessFid);
                    getCustomerPhone(businessFid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMoreClick(View v) {

            }
        });
    }

    /**
     * Asks the server whether the order may be handled, and opens the route only when isHandle is
     * anything other than "0". A null result also blocks the route. Route params become typed
     * Bundle extras, as in openRoute. The work-order target is swapped for the manager page when
     * the steward type contains "总监". The business-opportunity detail target also gets tabFlag
     * "3".
     */
    private void openRouteAfterCheck(String orderCode, final WaitingEventOrderItemBean.Route route) {
        TodoApi.doOrderZOCheck(getView().getViewContext(), orderCode, new LocalCallback<WaitingEventCheckModel>() {
            @Override
            public void onResult(WaitingEventCheckModel result) {
                super.onResult(result);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // A null isHandle counts as allowed, because only the exact string "0" blocks.
                if (result != null && route != null && !"0".equals(result.getIsHandle())) {
                    Bundle bundle = new Bundle();
                    String paramBundle = route.getParam();
                    // A null, empty or whitespace-only param leaves the bundle empty. Otherwise
                    // the trimmed text is parsed.
                    if (StringUtils.notNull(paramBundle) && StringUtils.notNull(paramBundle.trim())) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(paramBundle.trim());
                        Set<String> keySet = jsonObject.keySet();
                        for (String key : keySet) {
                            Object object = jsonObject.get(key);
                            // JSON numbers become long extras, so 3.7 becomes 3. Booleans stay
                            // booleans, and every other value is cast to String.
                            if (object instanceof Number) {
                                bundle.putLong(key, ((Number) object).longValue());
                            } else if (object instanceof Boolean) {
                                bundle.putBoolean(key, (Boolean) object);
                            } else {
                                bundle.putString(key, (String) object);
                            }
                        }

                    }

                    Set<String> keySet = bundle.keySet();
                    JSONObject properties = new JSONObject();
                    for (String key : keySet) {
                        properties.put(key, bundle.get(key));
                    }

                    if ("zaldevexCustomer://zrWorkOrderModule/jumpOderPage".equals(route.getTarget())) {

                        //是否是总监
                        if (UserPreferences.getStewardType().contains("总监")) {
                            ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWorkOrderModule/jumpManagerOderPage", bundle);
                        } else {
                            ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                        }


                    } else {
                        if ("zaldevexCustomer://zrBusOPPModule/busOppDetailPage".equals(route.getTarget())) {
                            bundle.putString("tabFlag", "3");
                        }
                        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                    }
                }
            }
        });

    }

    /**
     * Opens the route target right away, with no server check. Each key of the route's JSON param
     * becomes a typed Bundle extra, using the same conversion rules as openRouteAfterCheck.
     */
    private void openRoute(WaitingEventOrderItemBean.Route route) {

        Bundle bundle = new Bundle();
        String paramBundle = route.getParam();
        // Blank params produce an empty bundle, and the target still opens.
        if (StringUtils.notNull(paramBundle) && StringUtils.notNull(paramBundle.trim())) {
            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(paramBundle.trim());
            Set<String> keySet = jsonObject.keySet();
            for (String key : keySet) {
                Object object = jsonObject.get(key);
                if (object instanceof Number) {
                    bundle.putLong(key, ((Number) object).longValue());
                } else if (object instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) object);
                } else {
                    bundle.putString(key, (String) object);
                }
            }

        }


        Set<String> keySet = bundle.keySet();
        JSONObject properties = new JSONObject();
        for (String key : keySet) {
            properties.put(key, bundle.get(key));
        }
        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);

    }

    @Override
    public void getBacklogCalendarV1Data(String searchDate, String backlogType) {
        if (getView() == null || !getView().isActive())
            return;
        loadProjects();
        JSONObject params = new JSONObject();
        List<String> projectFids = new ArrayList<>();
        for (MbsLoginBean.ProjectInfoList project : projectInfoList) {
            projectFids.add(project.getFid());
        }
        // zoCode is the logged-in account, the same value refreshData sends as handlerCode.
        params.put("zoCode", UserPreferences.getUser_account());
        params.put("searchDate", searchDate);
        params.put("backlogType", backlogType);
        TodoApi.GetBacklogCalendarV1(getView().getViewContext(), params, new LocalCallback<ZraBacklogCalendarV1Bean>() {
            @Override
            public void onResult(ZraBacklogCalendarV1Bean result) {
                super.onResult(result);
                if (result == null) {
                    return;
                }
                getView().getBacklogCalendarV1DataSuccess(result);
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                // Failures show a fixed message rather than the server's text.
                ToastUtils2.showToast("我的待办头部信息失败");
            }
        });
    }

    @Override
    public void getBacklogStatisticsV1Data(String backlogType, String searchDate, List<String> projectFid) {
        if (getView() == null || !getView().isActive())
            return;

        TodoApi.GetBacklogStatisticsV1(getView().getViewContext(), backlogType, searchDate, projectFid, new LocalCallback<List<ZraBacklogStatisticsV1Bean>>() {
            @Override
            public void onResult(List<ZraBacklogStatisticsV1Bean> result) {
                super.onResult(result);
                if (result == null || result.size() == 0) {
                    return;
                }
                List<BacklogStatisticsV1DataBean> list = new ArrayList<>();
                BacklogStatisticsV1DataBean backlogStatisticsV1DataBean = new BacklogStatisticsV1DataBean();
                backlogStatisticsV1DataBean.setList(result);
                list.add(backlogStatisticsV1DataBean);
                getView().getBacklogStatisticsV1DataSuccess(list);
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                ToastUtils2.showToast("新增代办跟进代办初始化失败");
            }
        });
    }

    @Override
    public void getListParamInitV2Data(String pageType) {
        if (getView() == null || !getView().isActive())
            return;
        TodoApi.GetListParamInitV3(getView().getViewContext(), pageType, new LocalCallback<ZraListParamInitV3Bean>() {
            @Override
            public void onResult(ZraListParamInitV3Bean result) {
                super.onResult(result);
                if (result == null) {
                    return;
                }
                getView().getListParamInitV3DataSuccess(result);
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                ToastUtils2.showToast("超级zo获取续约待办列表筛选条件失败");
            }
        });
    }

    @Override
    public void getTodoMangerStatusListData() {
        if (getView() == null || !getView().isActive())
            return;
        TodoApi.GetTodoMangerStatusList(getView().getViewContext(), new LocalCallback<List<ZraTodoMangerStatusListBean>>() {
            @Override
            public void onResult(List<ZraTodoMangerStatusListBean> result) {
                super.onResult(result);
                if (result == null || result.size() == 0) {
                    return;
                }
                getView().getTodoMangerStatusListDataSuccess(result);
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                ToastUtils2.showToast("管理层互联网职能待办状态列表失败");
            }
        });
    }
}
