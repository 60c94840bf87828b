/*
 * Shows the leader's to-do list with two drop-down filters (category and status), pull-to-refresh
 * and a tap-to-load-more footer, and opens a web or native page when an item is tapped. Startup
 * asks the presenter for both filter lists and the first page, and the presenter answers through
 * refreshFilterCategory, refreshFilterStatus and refreshManagerUndoList. categoryCode, statusValue
 * and pageOffset form the shared query state and every fetch sends all three. Picking a filter,
 * pulling to refresh or resuming after a pause resets pageOffset to 0, and each response with
 * items remaining moves it forward by 10. The adapter's timers are cancelled before those reloads
 * and when the fragment is destroyed.
 */
package com.gallera.main.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.main.R;
import com.gallera.main.home.adapter.ManagerUndoAdapter;
import com.gallera.main.model.TodayWaitingModel;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.model.WaitingEventStateListBean;
import com.gallera.main.view.dailog.TaskFilterPopDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainWaitingEventLeaderFragment extends GodFragment<ManagerUndoContract.ManagerUndoPresenter>
        implements ManagerUndoContract.ManagerUndoView {

    private CommonTitleView titleView;
    private RecyclerView recyclerView;
    private LinearLayout categoryLayout;
    private TextView categoryText;
    private ImageView categoryArrow;
    private LinearLayout statusLayout;
    private TextView statusText;
    private ImageView statusArrow;
    private SwipeRefreshLayout refreshLayout;

    private ManagerUndoAdapter adapter;
    private View footerView;
    private ZOTextView loadMoreView;

    /**
     * Current filter values; both start null, so the first request goes out unfiltered, and they
     * only change when the user picks a row in the popup.
     */
    private String categoryCode;
    private String statusValue;
    /**
     * Offset of the next page to request: 0 makes refreshManagerUndoList replace the list, any
     * other value makes it append.
     */
    private int pageOffset;
    /**
     * Row last chosen in each filter popup, passed to the popup so it can mark the current choice.
     */
    private int categoryIndex;
    private int statusIndex;

    private List<WaitingEventStateListBean> categoryList = new ArrayList<>();
    private List<WaitingEventStateListBean> statusList = new ArrayList<>();

    private TaskFilterPopDialog filterDialog;
    private int source = 1;

    /**
     * Debounce state for the load-more footer; lastClickTime starts at 0, so the first tap always
     * passes.
     */
    private long lastClickTime;
    private boolean canClick;

    /**
     * Set on the first pause and not cleared afterwards, so every later resume reloads the first
     * page.
     */
    private boolean paused;

    public static MainWaitingEventLeaderFragment newInstance() {
        return new MainWaitingEventLeaderFragment();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ManagerUndoAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Inflated against the RecyclerView for its layout params but not attached, because
        // addFooterView adds it to the adapter.
        footerView = getLayoutInflater().inflate(R.layout.footer_manager_todo_list, recyclerView, false);
        loadMoreView = footerView.findViewById(R.id.tv_footer_content);
        loadMoreView.setOnClickListener(this::onLoadMoreClick);
        adapter.addFooterView(footerView);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onLoadMoreClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Taps within 2000 ms of the last accepted one are dropped, so a quick double tap cannot
        // request the same offset twice before the response advances pageOffset.
        canClick = (System.currentTimeMillis() - lastClickTime) > 2000;
        if (canClick) {
            lastClickTime = System.currentTimeMillis();
            mPresenter.getManagerUndoList(categoryCode, statusValue, pageOffset);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == null || this.adapter.getData() == null) {
            return;
        }
        WaitingEventOrderItemBean item = (WaitingEventOrderItemBean) this.adapter.getData().get(position);
        if (item == null || item.getRoute() == null) {
            return;
        }
        // Items not flagged with canJump 1 are listed but do nothing when tapped.
        if (item.getCanJump() == 1) {
            jumpToRoute(item.getRoute());
        }
    }

    private void jumpToRoute(WaitingEventOrderItemBean.Route route) {
        if (route.getTarget() == null) {
            return;
        }
        // Any target containing an http or https scheme opens in a web page, with the session
        // token appended to the address.
        if (route.getTarget().contains("https://") || route.getTarget().contains("http://")) {
            // The token joins with & when the target already has a query, else with ?; a param
            // such as a=1 is then added as &a=1, giving target?token=<token>&a=1 for a target
            // without a query.
            String symbol = route.getTarget().contains("?") ? "&token=" : "?token=";
            String param = TextUtils.isEmpty(route.getParam()) ? "" : "&" + route.getParam();
            String virtualUrl = route.getTarget() + symbol + UserPreferences.getAppToken() + param;
            Bundle bundle = new Bundle();
            bundle.putString("url", virtualUrl);
            // A param asking to hide the title picks a different web container and also passes
            // isHideTitle.
            if (route.getParam() != null && route.getParam().contains("isHideTitle=1")) {
                bundle.putBoolean("isHideTitle", true);
                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            } else {
                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
            return;
        }
        Bundle bundle = new Bundle();
        // For native targets the param is read as a JSON object and each entry becomes a bundle
        // extra; a blank or whitespace-only param gives an empty bundle.
        if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
            JSONObject jsonParam = JSONObject.parseObject(route.getParam().trim());
            for (String key : jsonParam.keySet()) {
                Object value = jsonParam.get(key);
                // Long, Integer, Double and Float keep their own type in the bundle so the target
                // page can read them with the matching getter.
                if (value instanceof Number) {
                    if (value instanceof Long) {
                        bundle.putLong(key, (long) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, (int) value);
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, (double) value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, (float) value);
                    } else {
                        // Any other Number is truncated to long, e.g. a BigDecimal of 3.7 is
                        // stored as 3.
                        bundle.putLong(key, ((Number) value).longValue());
                    }
                } else {
                    // Non-number values are stored as their JSON text.
                    bundle.putString(key, jsonParam.getString(key));
                }
            }
        }
        Set<String> bundleKeys = bundle.keySet();
        JSONObject json = new JSONObject();
        for (String key : bundleKeys) {
            json.put(key, bundle.get(key));
        }
        if ("zaldevexCustomer://zrWorkOrderModule/jumpOderPage".equals(route.getTarget())) {
            // For the order-page target, users whose steward type contains the checked text are
            // sent to the manager order page instead, with the same extras.
            if (UserPreferences.getStewardType().contains("总监")) {
                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://zrWorkOrderModule/jumpManagerOderPage", bundle);
            } else {
                ActivityRouter.open(getMvpContext(), route.getTarget(), bundle);
            }
        } else {
            if ("zaldevexCustomer://zrBusOPPModule/busOppDetailPage".equals(route.getTarget())) {
                // The business-opportunity detail page also gets tabFlag "3" on top of the parsed
                // extras.
                bundle.putString("tabFlag", "3");
            }
            ActivityRouter.open(getMvpContext(), route.getTarget(), bundle);
        }
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.ct_title);
        recyclerView = view.findViewById(R.id.rv_list);
        categoryLayout = view.findViewById(R.id.ll_category);
        categoryText = view.findViewById(R.id.tv_category);
        categoryArrow = view.findViewById(R.id.iv_category_arrow);
        statusLayout = view.findViewById(R.id.ll_status);
        statusText = view.findViewById(R.id.tv_status);
        statusArrow = view.findViewById(R.id.iv_status_arrow);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        titleView.setMiddleTitle("待办");
        titleView.setHideLeft();
    }

    private void bindListeners() {
        categoryLayout.setOnClickListener(this::onCategoryClick);
        statusLayout.setOnClickListener(this::onStatusClick);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (adapter != null) {
                    // Timers are cancelled before the reload so rows about to be replaced stop
                    // ticking.
                    adapter.cancelAllTimers();
                }
                pageOffset = 0;
                mPresenter.getManagerUndoList(categoryCode, statusValue, pageOffset);
            }
        });
    }

    private void onCategoryClick(View view) {
        VdsAgent.lambdaOnClick(view);
        showTopFilterDialog(true, categoryLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onStatusClick(View view) {
        VdsAgent.lambdaOnClick(view);
        showTopFilterDialog(false, statusLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        bindViews(view);
        initRecycler();
        bindListeners();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getFilterCategory();
        mPresenter.getFilterStatus();
        // First request: no filters yet and offset 0, so the response fills the list from scratch.
        mPresenter.getManagerUndoList(categoryCode, statusValue, pageOffset);
    }

    @Override
    public ManagerUndoContract.ManagerUndoPresenter getPresenter() {
        return new ManagerUndoPresenterImpl(this);
    }

    /**
     * Opens the category or status popup below the given view; when the chosen filter list is null
     * or empty it only shows a toast. Choosing a row stores its code or value, resets paging and
     * reloads.
     */
    public void showTopFilterDialog(boolean isCategory, View view) {
        if (isCategory) {
            if (categoryList == null || categoryList.size() == 0) {
                ToastHelper.showToast("分类为空");
                return;
            }
        } else {
            if (statusList == null || statusList.size() == 0) {
                ToastHelper.showToast("状态为空");
                return;
            }
        }
        // A type 0 popup that is already showing is closed instead of reopened, so tapping a
        // filter header again dismisses it.
        if (filterDialog != null && filterDialog.isShow() && filterDialog.getType() == 0) {
            filterDialog.hide();
            return;
        }
        List<String> topList = new ArrayList<>();
        if (isCategory) {
            // Rebuilds the row names and finds the row matching the current code; if none matches,
            // the previously stored index is kept.
            for (int i = 0; i < categoryList.size(); i++) {
                WaitingEventStateListBean categoryItem = categoryList.get(i);
                topList.add(categoryItem.getName());
                if (categoryItem.getCode() != null && categoryItem.getCode().equals(categoryCode)) {
                    categoryIndex = i;
                }
            }
        } else {
            for (int i = 0; i < statusList.size(); i++) {
                WaitingEventStateListBean statusItem = statusList.get(i);
                topList.add(statusItem.getName());
                if (statusItem.getValue() != null && statusItem.getValue().equals(statusValue)) {
                    statusIndex = i;
                }
            }
        }
        // Highlights the header that opened the popup and resets the other one.
        setShowCategory(isCategory);
        setShowStatus(!isCategory);
        showFilterPopup(view, topList, isCategory ? categoryIndex : statusIndex,
                0, new TaskFilterPopDialog.OnFilterSelectListener() {
                    @Override
                    public void OnClick(int title) {
                        // The callback's argument is the index of the chosen row in the same list
                        // the names came from.
                        if (isCategory) {
                            WaitingEventStateListBean categoryItem = categoryList.get(title);
                            String name = categoryItem.getName();
                            categoryText.setText(name);
                            categoryCode = categoryItem.getCode();
                            categoryIndex = title;
                            pageOffset = 0;
                        } else {
                            WaitingEventStateListBean statusItem = statusList.get(title);
                            String name = statusItem.getName();
                            statusText.setText(name);
                            statusValue = statusItem.getValue();
                            statusIndex = title;
                            pageOffset = 0;
                        }
                        if (adapter != null) {
                            adapter.cancelAllTimers();
                        }
                        mPresenter.getManagerUndoList(categoryCode, statusValue, pageOffset);
                    }

                    @Override
                    public void OnHide() {
                        // Both branches pass false, so closing the popup un-highlights the header
                        // that opened it.
                        if (isCategory) {
                            setShowCategory(!isCategory);
                        } else {
                            setShowStatus(isCategory);
                        }
                    }
                });
    }

    private void showFilterPopup(View parentView, List<String> mList, int clickIndex, int type, TaskFilterPopDialog.OnFilterSelectListener onFilterSelectListener) {
        if (filterDialog == null) {
            filterDialog = new TaskFilterPopDialog(getActivity());
        }
        filterDialog.setTranxYIndex(72);
        filterDialog.setType(type);
        filterDialog.setSource(source);
        filterDialog.setOnItemClick(onFilterSelectListener);
        filterDialog.show(parentView, clickIndex);
        filterDialog.setmList(mList);
    }

    public void setShowCategory(boolean isShow) {
        if (isShow) {
            categoryText.setTextColor(getResources().getColor(R.color.color_ff008eff));
            categoryArrow.setImageResource(R.mipmap.ic_achievement_filter_clicked);
        } else {
            categoryText.setTextColor(getResources().getColor(R.color.color_252728));
            categoryArrow.setImageResource(R.mipmap.ic_achievement_filter_normal);
        }
    }

    public void setShowStatus(boolean isShow) {
        if (isShow) {
            statusText.setTextColor(getResources().getColor(R.color.color_ff008eff));
            statusArrow.setImageResource(R.mipmap.ic_achievement_filter_clicked);
        } else {
            statusText.setTextColor(getResources().getColor(R.color.color_252728));
            statusArrow.setImageResource(R.mipmap.ic_achievement_filter_normal);
        }
    }

    @Override
    public void refreshFilterCategory(List<WaitingEventStateListBean> data) {
        // The presenter's list replaces the initial empty one and may be null; showTopFilterDialog
        // checks for that before use.
        categoryList = data;
    }

    @Override
    public void refreshFilterStatus(List<WaitingEventStateListBean> data) {
        statusList = data;
    }

    @Override
    public void refreshManagerUndoList(TodayWaitingModel data) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        List<WaitingEventOrderItemBean> dataList = data.getTodoOrderList();
        int remainSize = data.getRemainSize();
        if (dataList == null || dataList.size() == 0) {
            // An empty first page shows the empty view; an empty later page leaves the rows
            // already shown untouched.
            if (pageOffset == 0) {
                adapter.setNewInstance(dataList);
                adapter.setEmptyView(R.layout.empty_manager_undo);
            }
        } else {
            if (pageOffset == 0) {
                adapter.getData().clear();
                adapter.setNewInstance(dataList);
            } else {
                adapter.addData(dataList);
            }
        }
        // The footer stays clickable only while the server reports items left; otherwise it is
        // disabled with an end-of-list text.
        if (remainSize > 0) {
            loadMoreView.setEnabled(true);
            loadMoreView.setText("展开更多 (" + remainSize + "条)");
            pageOffset += 10;
        } else {
            loadMoreView.setEnabled(false);
            loadMoreView.setText("没有更多啦~");
        }
    }

    @Override
    public void refreshError() {
        // Only the spinner is stopped; pageOffset is unchanged, so the next load-more or refresh
        // asks for the same page again.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers are stopped here so they do not keep running after the fragment is gone.
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back after a pause reloads page one with the current filters, replacing any pages
        // loaded before.
        if (paused) {
            pageOffset = 0;
            mPresenter.getManagerUndoList(categoryCode, statusValue, pageOffset);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_undo_leader;
    }
}
