/*
 * Shows a paged list of CheckHouseItemBean orders under a search box, four toggle tabs and four
 * popup filters (org, status, days, product), and opens a detail route when a row is tapped. Each
 * search edit after the first load, tab click, filter confirm and pull-to-refresh clears the
 * no-more-data state and calls requestCheckHouseList(true). Only load-more passes false.
 * setRequestJson copies the visible search, tab and filter state into a caller-supplied JSON
 * object, and notifyView, noMoreData and requestFinish carry results back into the list. initViews
 * must run before initDatas, because initDatas resets and presets the filter views that initViews
 * creates.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.pop.ActionPopupWindow;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseListAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseItemBean;
import com.zaldevex.housekeeperstock.housecheck.view.DaysFilterView;
import com.zaldevex.housekeeperstock.housecheck.view.OrgFilterView;
import com.zaldevex.housekeeperstock.housecheck.view.ProductFilterView;
import com.zaldevex.housekeeperstock.housecheck.view.StatusFilterView;
import com.zaldevex.housekeeperstock.utils.ViewUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：盘点订单列表
 */
public class CheckHouseOrderListFragment extends GodFragment<CheckHouseListContract.CheckHouseListPresenter>
        implements CheckHouseListContract.CheckHouseListView {

    /**
     * 顶部布局
     */
    private LinearLayout topLayout;
    /**
     * 搜索内容
     */
    private EditText searchEditText;
    /**
     * 筛选栏布局
     */
    private LinearLayout filterBar;
    /**
     * 组织筛选
     */
    private FrameLayout orgFilterContainer;
    /**
     * Label inside orgFilterContainer; its selected state mirrors orgFilterView.isCheck() and is
     * refreshed on confirm and on reset.
     */
    private TextView orgFilterText;

    /**
     * 状态筛选
     */
    private FrameLayout statusFilterContainer;
    /**
     * Label inside statusFilterContainer; both its selected state and its text follow
     * statusFilterView, unlike the org and days labels, which only change selection.
     */
    private TextView statusFilterText;

    /**
     * 天数筛选
     */
    private FrameLayout daysFilterContainer;
    /**
     * Label inside daysFilterContainer; only its selected state is driven, from
     * daysFilterView.isCheck().
     */
    private TextView daysFilterText;

    /**
     * 产品类型筛选
     */
    private FrameLayout productFilterContainer;
    /**
     * Label inside productFilterContainer; its selected state and text follow productFilterView.
     */
    private TextView productFilterText;

    /**
     * 盘点依据筛选栏
     */
    private RelativeLayout queryKeyLayout;

    /**
     * The four tabs act as one toggle group: clicking one flips it and clears the other three, so
     * at most one is selected at a time and setRequestJson turns it into the queryKey digit.
     */
    private TextView secondTab;
    private TextView firstTab;
    private TextView thirdTab;
    private TextView fourthTab;

    /**
     * 刷新列表
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * List body; it lives inside refreshLayout, so hiding refreshLayout in notifyView also hides
     * the list.
     */
    private RecyclerView recyclerView;
    /**
     * Shown in place of refreshLayout whenever the adapter holds zero items.
     */
    private TextView emptyView;

    /**
     * Created lazily on the first notifyView and reused afterwards.
     */
    private CheckHouseListAdapter adapter;

    /**
     * Filter views are built in initFilterViews; setRequestJson still null-checks them before
     * reading their state.
     */
    private OrgFilterView orgFilterView;
    private StatusFilterView statusFilterView;
    private DaysFilterView daysFilterView;
    private ProductFilterView productFilterView;

    /**
     * Stays false until initDatas has sent its first request, so the search watcher ignores text
     * set during argument handling.
     */
    private boolean isFirstInited = false;

    @Override
    public CheckHouseListContract.CheckHouseListPresenter getPresenter() {
        // When mPresenter is null, each call builds a new CheckHouseListPresenterImpl bound to
        // this view instead of caching it.
        return mPresenter == null ? new CheckHouseListPresenterImpl(this) : mPresenter;
    }

    @Override
    public void initViews(View root) {
        topLayout = root.findViewById(R.id.ll_top_layout);
        searchEditText = root.findViewById(R.id.et_search);
        filterBar = root.findViewById(R.id.ll_filter_bar);
        orgFilterContainer = root.findViewById(R.id.fl_org_filter_container);
        orgFilterText = root.findViewById(R.id.tv_filter_org);
        statusFilterContainer = root.findViewById(R.id.fl_status_filter_container);
        statusFilterText = root.findViewById(R.id.tv_filter_status);
        daysFilterContainer = root.findViewById(R.id.fl_days_filter_container);
        daysFilterText = root.findViewById(R.id.tv_filter_days);
        productFilterContainer = root.findViewById(R.id.fl_product_filter_container);
        productFilterText = root.findViewById(R.id.tv_filter_product);
        queryKeyLayout = root.findViewById(R.id.rl_query_key_layout);
        firstTab = root.findViewById(R.id.tv_tab_1);
        secondTab = root.findViewById(R.id.tv_tab_2);
        thirdTab = root.findViewById(R.id.tv_tab_3);
        fourthTab = root.findViewById(R.id.tv_tab_4);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        // Both refresh and load-more are enabled; noMoreData later blocks load-more until a
        // resetNoMoreData call in one of the reload paths.
        refreshLayout
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        emptyView = root.findViewById(R.id.tv_empty_view);

        // 设置搜索输入监听
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the request while initDatas is still applying searchContent, because
                // initDatas sends its own request right after.
                if (isFirstInited) {
                    // Clears any earlier no-more-data footer so paging works again for the new
                    // search text.
                    refreshLayout.resetNoMoreData().setEnableLoadMore(true);
                    getPresenter().requestCheckHouseList(true);
                }
            }
        });
        // tab点击事件
        firstTab.setOnClickListener(this::onFirstTabClick);
        secondTab.setOnClickListener(this::onSecondTabClick);
        thirdTab.setOnClickListener(this::onThirdTabClick);
        fourthTab.setOnClickListener(this::onFourthTabClick);

        initFilterViews();
        // Records a page-view event once per view creation.
        TrackManager.trackEvent("cf_managelistPage");
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout it) {
        // A full reload starts paging from scratch, so the end-of-data flag from the previous
        // result set is cleared first.
        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        getPresenter().requestCheckHouseList(true);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore(RefreshLayout it) {
        // Passes false so the presenter extends the current list instead of restarting it; this is
        // the only caller that does so.
        getPresenter().requestCheckHouseList(false);
    }

    /**
     * 第一个tab点击事件
     */
    private void onFirstTabClick(View v) {
        // Tab handlers begin and end with click-tracking hooks; only the lines between them change
        // selection and reload.
        VdsAgent.lambdaOnClick(v);
        // Toggling lets a second click on the same tab clear it, leaving no tab selected and no
        // queryKey in the request.
        firstTab.setSelected(!firstTab.isSelected());
        secondTab.setSelected(false);
        thirdTab.setSelected(false);
        fourthTab.setSelected(false);
        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        getPresenter().requestCheckHouseList(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 第二个tab点击事件
     */
    private void onSecondTabClick(View v) {
        VdsAgent.lambdaOnClick(v);
        secondTab.setSelected(!secondTab.isSelected());
        firstTab.setSelected(false);
        thirdTab.setSelected(false);
        fourthTab.setSelected(false);
        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        getPresenter().requestCheckHouseList(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 第三个tab点击事件
     */
    private void onThirdTabClick(View v) {
        VdsAgent.lambdaOnClick(v);
        thirdTab.setSelected(!thirdTab.isSelected());
        firstTab.setSelected(false);
        secondTab.setSelected(false);
        fourthTab.setSelected(false);
        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        getPresenter().requestCheckHouseList(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 第四个tab点击事件
     */
    private void onFourthTabClick(View v) {
        VdsAgent.lambdaOnClick(v);
        fourthTab.setSelected(!fourthTab.isSelected());
        firstTab.setSelected(false);
        secondTab.setSelected(false);
        thirdTab.setSelected(false);
        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        getPresenter().requestCheckHouseList(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 初始化筛选栏
     */
    private void initFilterViews() {
        // 初始化组织筛选
        orgFilterView = new OrgFilterView(getContext());
        // Popup height is 80% of screen height, truncated by the int cast; a 2000 px screen gives
        // 1600 px.
        ActionPopupWindow orgFilterPop = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(getActivity()) * 0.8), false);
        orgFilterPop.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {
                // Org filter changes only reach the list on confirm; the popup keeps its default
                // buttons for that.
                orgFilterText.setSelected(orgFilterView.isCheck());
                refreshLayout.resetNoMoreData().setEnableLoadMore(true);
                getPresenter().requestCheckHouseList(true);
            }

            @Override
            public void onResetClick() {
                // Reset updates the label from the state before reset() and sends no request, so
                // the list keeps its old results until the next confirm or reload.
                orgFilterText.setSelected(orgFilterView.isCheck());
                orgFilterView.reset();
            }

            @Override
            public void onCancelClick() {

            }
        });
        List<View> orgViewList = new ArrayList<>();
        orgViewList.add(orgFilterView);
        orgFilterPop.setViews(orgViewList);
        orgFilterContainer.setOnClickListener(v -> onOrgFilterClick(orgFilterPop, v));

        // 初始化状态筛选
        statusFilterView = new StatusFilterView(getContext());
        ActionPopupWindow statusFilterPop = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(getActivity()) * 0.8), false);
        // Buttons are hidden, so the status popup commits through statusFilterView's listener,
        // which runs onStatusConfirmClick.
        statusFilterPop.isHideButton(true);
        statusFilterView.setListener(view -> onStatusConfirmClick(statusFilterPop, view));
        List<View> statusViewList = new ArrayList<>();
        statusViewList.add(statusFilterView);
        statusFilterPop.setViews(statusViewList);
        statusFilterContainer.setOnClickListener(v -> onStatusFilterClick(statusFilterPop, v));

        // 初始化天数筛选
        daysFilterView = new DaysFilterView(getContext());
        ActionPopupWindow daysFilterPop = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(getActivity()) * 0.8), false);
        daysFilterPop.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {
                daysFilterText.setSelected(daysFilterView.isCheck());
                refreshLayout.resetNoMoreData().setEnableLoadMore(true);
                getPresenter().requestCheckHouseList(true);
            }

            @Override
            public void onResetClick() {
                // Unlike the org popup, reset here commits at once: it clears the view, closes the
                // popup, updates the label and reloads.
                daysFilterView.reset();
                daysFilterPop.dismiss();
                daysFilterText.setSelected(daysFilterView.isCheck());
                refreshLayout.resetNoMoreData().setEnableLoadMore(true);
                getPresenter().requestCheckHouseList(true);
            }

            @Override
            public void onCancelClick() {

            }
        });
        // The days popup is the only one made focusable and it has both the default buttons and
        // its own listener, so it can be committed either way.
        daysFilterPop.setFocusable(true);
        daysFilterView.setListener(view -> onDaysConfirmClick(daysFilterPop, view));
        List<View> daysViewList = new ArrayList<>();
        daysViewList.add(daysFilterView);
        daysFilterPop.setViews(daysViewList);
        daysFilterContainer.setOnClickListener(v -> onDaysFilterClick(daysFilterPop, v));

        // 初始化产品筛选
        productFilterView = new ProductFilterView(getContext());
        ActionPopupWindow productFilterPop = new ActionPopupWindow(getMvpContext(), true, (int) (DensityUtils.getScreenHeight(getActivity()) * 0.8), false);
        // Same button-less setup as the status popup; selection commits through
        // productFilterView's listener.
        productFilterPop.isHideButton(true);
        productFilterView.setListener(view -> onProductConfirmClick(productFilterPop, view));
        List<View> productViewList = new ArrayList<>();
        productViewList.add(productFilterView);
        productFilterPop.setViews(productViewList);
        productFilterContainer.setOnClickListener(v -> onProductFilterClick(productFilterPop, v));
    }

    private void onOrgFilterClick(ActionPopupWindow pop, View v) {
        VdsAgent.lambdaOnClick(v);
        // All four filter containers follow this pattern: hide the keyboard, then show the popup
        // after a 500 ms post.
        ViewUtils.hideSoftInput(getActivity());
        // 收起软键盘后延迟显示弹框
        orgFilterContainer.postDelayed(()-> showOrgPopup(pop), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showOrgPopup(ActionPopupWindow pop){
        // Anchors the popup directly below the org container.
        pop.showAsDropDown(orgFilterContainer);
    }

    private void onStatusConfirmClick(ActionPopupWindow pop, View view) {
        VdsAgent.lambdaOnClick(view);
        // Order matters only in that the label is updated before the reload, so both show the same
        // selection; the popup closes afterwards.
        statusFilterText.setSelected(statusFilterView.isCheck());
        // The label text becomes the chosen status text rather than a fixed title.
        statusFilterText.setText(statusFilterView.getStateText());
        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        getPresenter().requestCheckHouseList(true);
        pop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onStatusFilterClick(ActionPopupWindow pop, View v) {
        VdsAgent.lambdaOnClick(v);
        ViewUtils.hideSoftInput(getActivity());
        // 收起软键盘后延迟显示弹框
        statusFilterContainer.postDelayed(()-> showStatusPopup(pop), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showStatusPopup(ActionPopupWindow pop){
        pop.showAsDropDown(statusFilterContainer);
    }

    private void onDaysConfirmClick(ActionPopupWindow pop, View view) {
        VdsAgent.lambdaOnClick(view);
        // Only the selected state changes here; the days label text is never rewritten.
        daysFilterText.setSelected(daysFilterView.isCheck());
        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        getPresenter().requestCheckHouseList(true);
        pop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDaysFilterClick(ActionPopupWindow pop, View v) {
        VdsAgent.lambdaOnClick(v);
        ViewUtils.hideSoftInput(getActivity());
        // 收起软键盘后延迟显示弹框
        daysFilterContainer.postDelayed(()-> showDaysPopup(pop), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showDaysPopup(ActionPopupWindow pop){
        pop.showAsDropDown(daysFilterContainer);
    }

    private void onProductConfirmClick(ActionPopupWindow pop, View view) {
        VdsAgent.lambdaOnClick(view);
        productFilterText.setSelected(productFilterView.isCheck());
        // Like status, the product label shows the chosen value's text.
        productFilterText.setText(productFilterView.getStateText());
        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        getPresenter().requestCheckHouseList(true);
        pop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onProductFilterClick(ActionPopupWindow pop, View v) {
        VdsAgent.lambdaOnClick(v);
        ViewUtils.hideSoftInput(getActivity());
        // 收起软键盘后延迟显示弹框
        productFilterContainer.postDelayed(()-> showProductPopup(pop), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showProductPopup(ActionPopupWindow pop){
        pop.showAsDropDown(productFilterContainer);
    }

    @Override
    public void initDatas() {
        // Starts from defaults each time, so presets from arguments are applied on top of a clean
        // filter state.
        resetFilters();

        // 处理跳转传参
        if (getArguments() != null) {
            // 筛选条件
            String screenType = getArguments().getString("screenType");
            // 筛选内容
            String screenValue = getArguments().getString("screenValue");
            // screenType "1" presets the status filter; the digits-only check keeps parseInt from
            // seeing letters, e.g. screenValue "3" calls setSelectStatus(3). A digit string beyond
            // int range would still make parseInt throw.
            if ("1".equals(screenType)
                    && !TextUtils.isEmpty(screenValue) && TextUtils.isDigitsOnly(screenValue)) {
                // 状态
                statusFilterView.setSelectStatus(Integer.parseInt(screenValue));
                statusFilterText.setSelected(statusFilterView.isCheck());
                statusFilterText.setText(statusFilterView.getStateText());
            } else if ("2".equals(screenType)) {
                // 盘点依据
                if ("1".equals(screenValue)) {
                    firstTab.setSelected(true);
                } else if ("2".equals(screenValue)) {
                    secondTab.setSelected(true);
                } else if ("3".equals(screenValue)) {
                    thirdTab.setSelected(true);
                } else if ("4".equals(screenValue)) {
                    fourthTab.setSelected(true);
                }
            }

            String searchContent = getArguments().getString("searchContent");
            if (!TextUtils.isEmpty(searchContent)) {
                // Fires the search watcher, but on the first run isFirstInited is still false, so
                // no extra request is sent.
                searchEditText.setText(searchContent);
            }
            // 是否隐藏搜索和筛选框
            if (getArguments().getBoolean("hideFilter")) {
                // Hiding the bars also changes setRequestJson, which then skips tabs and all
                // filters except status.
                hideFilter();
            }
            // Empties the bundle so a later initDatas finds no keys and keeps the reset defaults
            // instead of reapplying the preset.
            getArguments().clear();
        }

        refreshLayout.resetNoMoreData().setEnableLoadMore(true);
        // The first list load; the flag is set after it so later search edits trigger their own
        // reloads.
        getPresenter().requestCheckHouseList(true);
        isFirstInited = true;
    }

    /**
     * 重置筛选条件
     */
    private void resetFilters() {
        // Each filter is reset before its label reads isCheck(), so the labels show the cleared
        // state.
        orgFilterView.reset();
        orgFilterText.setSelected(orgFilterView.isCheck());
        statusFilterView.reset();
        statusFilterText.setSelected(statusFilterView.isCheck());
        statusFilterText.setText(statusFilterView.getStateText());
        daysFilterView.reset();
        daysFilterText.setSelected(daysFilterView.isCheck());
        productFilterView.reset();
        productFilterText.setSelected(productFilterView.isCheck());
        firstTab.setSelected(false);
        secondTab.setSelected(false);
        thirdTab.setSelected(false);
        fourthTab.setSelected(false);
    }

    /**
     * 隐藏筛选
     */
    public void hideFilter() {
        // Gone rather than invisible, so setRequestJson's VISIBLE checks treat these sections as
        // absent.
        topLayout.setVisibility(View.GONE);
        filterBar.setVisibility(View.GONE);
        queryKeyLayout.setVisibility(View.GONE);
    }

    /**
     * 从筛选条件组装请求json数据
     */
    @Override
    public void setRequestJson(JSONObject json) {
        // Trimmed text is sent only when non-empty; "  A12 " becomes "A12", and whitespace-only
        // input adds no search key.
        if (!TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
            json.put("search", searchEditText.getText().toString().trim());
        }

        // 组装盘点依据
        if (queryKeyLayout.getVisibility() == View.VISIBLE) {
            // Digits are appended in tab order 1 to 4; with only secondTab selected queryKey is
            // "2", and with none selected the key is omitted.
            StringBuilder sb = new StringBuilder();
            if (firstTab.isSelected()) {
                sb.append("1");
            }
            if (secondTab.isSelected()) {
                sb.append("2");
            }
            if (thirdTab.isSelected()) {
                sb.append("3");
            }
            if (fourthTab.isSelected()) {
                sb.append("4");
            }
            if (sb.length() > 0) {
                json.put("queryKey", sb.toString());
            }
        }

        // 判断是否有筛选栏
        // 组装筛选栏参数
        if (filterBar.getVisibility() == View.VISIBLE) {
            // Each filter writes its own keys only when it is checked, so unchecked filters leave
            // the JSON untouched.
            if (orgFilterView != null && orgFilterView.isCheck()) {
                orgFilterView.setRequestJson(json);
            }

            // Status is also sent when unchecked but holding a default code.
            if (statusFilterView != null
                    && (statusFilterView.isCheck() || statusFilterView.hasDefaultCode())) {
                statusFilterView.setRequestJson(json);
            }

            if (daysFilterView != null && daysFilterView.isCheck()) {
                daysFilterView.setRequestJson(json);
            }

            if (productFilterView != null && productFilterView.isCheck()) {
                productFilterView.setRequestJson(json);
            }
        } else {
            // 只有状态
            if (statusFilterView != null
                    && (statusFilterView.isCheck() || statusFilterView.hasDefaultCode())) {
                statusFilterView.setRequestJson(json);
            }
        }
    }

    /**
     * 网络请求完成
     */
    @Override
    public void requestFinish() {
        // Both indicators are ended because this callback does not say whether a refresh or a
        // load-more was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 通知列表刷新
     */
    @Override
    public void notifyView(List<CheckHouseItemBean> roomBeans) {
        // The adapter keeps the first list it is given; later calls ignore roomBeans and only
        // redraw whatever list the adapter already holds.
        if (adapter == null) {
            adapter = new CheckHouseListAdapter(roomBeans);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onRecordItemClick(baseQuickAdapter, view, i));
        }
        adapter.notifyDataSetChanged();
        // Zero items swaps the whole refresh layout for emptyView; any item brings the refresh
        // layout back.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field rather than the shadowing parameter; both refer to the same
        // adapter here.
        CheckHouseItemBean bean = this.adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", bean.getOrderNo());
        // orderNo and invNo are the two keys the detail route receives in its bundle.
        bundle.putInt("invNo", bean.getInvNo());
        ActivityRouter.open(getContext(), "zaldevexCustomer://keeperStockModule/CheckHouseInfoActivity", bundle);
    }

    /**
     * 没有更多数据
     */
    @Override
    public void noMoreData() {
        // Blocks further load-more until one of the reload paths calls resetNoMoreData.
        refreshLayout.setNoMoreData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_house_order_list;
    }
}
