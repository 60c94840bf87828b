/*
 * Shows a paged, refreshable list of whole-house hot-house entries for one employee code, with a
 * popup filter for choosing another. When the base class first calls loadData, setupAndLoad takes
 * empty-state views from the host activity, builds the filter and requests page 1. getAllFireHouse
 * builds the RecyclerView on its first call. The scroll and refresh listeners, the filter and the
 * response callbacks share pageNum: refresh and filter reset it to 1, reaching the end raises it,
 * and a failed or empty later page lowers it again. Each response is added to houses, the list
 * handed to the adapter, followed by notifyDataSetChanged.
 */
package com.gallera.housekeepermeeting.activity.hothouse.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.GatewayParser;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.activity.hothouse.MeetingActivityHotHouseActivity;
import com.gallera.housekeepermeeting.adapter.MeetingActivityHotHouseAdapter;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingActivityHotHouseMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class HotHouseAllHouseFragment extends HotHouseBaseFragment implements View.OnClickListener {
    /**
     * Set by newInstance and onAttach and used for inflating, the adapter, requests and routing.
     * It must be a MeetingActivityHotHouseActivity, because setupAndLoad casts it.
     */
    private Context context2 = null;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Updated on every scroll event and compared with the adapter's item count once scrolling
     * stops.
     */
    private int lastVisiblePosition;
    private MeetingActivityHotHouseAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * 1-based page the next request asks for; showHouses reads it again to decide whether to clear
     * houses.
     */
    private int pageNum = 1;
    /**
     * Null until a filter selection sets it; requests send the current user's account instead
     * whenever HousekeeperUtils.isEmpty reports it empty.
     */
    private String empCode;

    PopupWindow filterPopup;
    private View rootView;
    private LinearLayout filterButton;
    private HotHouseManagerPopup filterView;
    private TextView selectedText;
    private RelativeLayout emptyView;
    private TextView emptyTextView;

    /**
     * Rows from page 1 up to the latest page. The item click handler indexes it by adapter
     * position, so it has to match what the adapter shows.
     */
    private List<MeetingActivityHotHouseMo.MeetingActivityHotHouseBookMo.MeetingActivityHotHouseDataMo> houses = new ArrayList<>();

    public HotHouseAllHouseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context2 = context;
    }

    public static HotHouseAllHouseFragment newInstance(Context context) {
        Bundle args = new Bundle();

        HotHouseAllHouseFragment fragment = new HotHouseAllHouseFragment();
        fragment.context2 = context;
        // The Bundle is empty but must be present, because loadData only loads when getArguments()
        // is non-null. An instance built with the bare constructor never requests data.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initCurrentFragmentView() {
        rootView = LayoutInflater.from(context2).inflate(R.layout.meeting_activity_hot_house_all_house, null);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        selectedText = rootView.findViewById(R.id.meeting_activity_hot_house_manager_selected_title);
        filterButton = rootView.findViewById(R.id.meeting_activity_hot_house_manager_expand);
        filterButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    protected void loadData() {
        if (getArguments() != null) {
            LogUtils2.e("HotHouseAllHouseFragment", "全部火房可见");
            setupAndLoad();
        }
    }

    private void setupAndLoad() {
        // Both casts need the host to be MeetingActivityHotHouseActivity; the empty-state views
        // belong to that activity, not to this fragment's layout.
        emptyView = ((MeetingActivityHotHouseActivity) context2).getRlEmptyDaikan();
        emptyTextView = ((MeetingActivityHotHouseActivity) context2).getTvEmptyDaikan();

        initFilterView();
        getAllFireHouse();
    }

    /**
     * Runs once, from the first getAllFireHouse call; the listeners set up here all work on the
     * shared pageNum.
     */
    private void initRecyclerView() {
        adapter = new MeetingActivityHotHouseAdapter(context2, houses, "HotHouseAllHouseFragment");

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        layoutManager = new LinearLayoutManager(context2, LinearLayoutManager.VERTICAL, false);

        // 2.绑定适配器
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter); // 添加数据源：房屋的数据
        // 3.设置添加/删除时 item 的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the last item visible, pageNum
                // goes up by one and the next page is requested. lastVisiblePosition is kept
                // current by onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // Example: with 10 rows loaded, stopping while row 9 is visible gives 9 + 1 ==
                    // 10, so page 2 is requested.
                    refreshLayout.setRefreshing(false);
                    ++pageNum;
                    getAllFireHouse();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);

                // Resetting to 1 makes showHouses clear houses before adding, so a refresh
                // replaces the list instead of appending to it.
                pageNum = 1;
                getAllFireHouse();
            }
        });

        adapter.setOnItemClickListener(new MeetingActivityHotHouseAdapter.HotHouseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils2.e("HotHouseAllHouseFragment", "跳转到房源详情 - 点击位置:" + position);
                // position is used directly as an index into houses, and the invNo is passed to
                // the router as an int under the key invNo.
                long needId = houses.get(position).getInvNo();
                Bundle bundle = new Bundle();
                bundle.putInt("invNo", (int)needId);
                ActivityRouter.open(context2, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
            }

            @Override
            public void onHotHouseSupervideoClick(int position) {
            }
        });
    }

    /**
     * 获得火房列表
     */
    public void getAllFireHouse() {
        // Hidden while a request is pending; only a successful response with no rows makes
        // showHouses show it again.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        // 首次加载数据时需要初始化列表
        if (adapter == null) {
            initRecyclerView();
        }

        JSONObject params = new JSONObject();

        // Without a selected employee, the list is requested for the signed-in user's account.
        if (HousekeeperUtils.isEmpty(empCode)) {
            params.put("empCode", UserPreferences.getUser_account());
        } else {
            params.put("empCode", empCode);
        }

        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Snapshot of the page this request asks for, since pageNum may change before the callback
        // runs.
        final int requestedPage = pageNum;

        GateWayService.requestGateWayService(context2,
                UrlConfig.baseUrl + "kirintor/fire/wholeHouse/list",
                params,
                new ToastDialogCallback<MeetingActivityHotHouseMo>(context2, new GatewayParser<>(MeetingActivityHotHouseMo.class)) {
                    @Override
                    public void onSuccess(int statusCode, MeetingActivityHotHouseMo result) {
                        super.onSuccess(statusCode, result);
                        // showHouses reads the field pageNum at this point, not requestedPage.
                        showHouses(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // Steps back only for a later page, and only if pageNum has not moved
                        // since the request. Example: scrolling raises pageNum to 3, the request
                        // fails, and pageNum returns to 2, so the next scroll end asks for 3
                        // again. If a refresh has reset it to 1, it stays 1.
                        if (requestedPage > 1 && pageNum == requestedPage) {
                            --pageNum;
                        }
                    }
                });
    }

    private void showHouses(MeetingActivityHotHouseMo data) {
        // A missing body or housebook leaves houses, the empty state and pageNum unchanged.
        if (data == null || data.getHousebook() == null) {
            return;
        }
        MeetingActivityHotHouseMo.MeetingActivityHotHouseBookMo allFireHouseListBeen = data.getHousebook();
        if (allFireHouseListBeen == null) {
            return;
        }

        // Page 1 clears first even when it comes back empty, so a refresh or filter with no
        // results ends with no rows and the empty state.
        if (pageNum == 1) {
            houses.clear();
        }

        // An empty page adds nothing but still runs the empty-state check and the notify below. An
        // empty later page also steps pageNum back, so the next load asks for that page again.
        if (allFireHouseListBeen.getList() != null && allFireHouseListBeen.getList().size() > 0) {
            houses.addAll(allFireHouseListBeen.getList());
        } else if (pageNum > 1) {
            --pageNum;
        }

        if (emptyView != null && emptyTextView != null) {
            // The empty text appears only when no rows are held at all; an empty later page after
            // rows were shown keeps it hidden.
            if (houses.size() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                emptyTextView.setText("业务组暂无火房");
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initFilterView() {
        // The lambda forwards its two arguments, an employee code and a label, to
        // onFilterSelected.
        filterView = new HotHouseManagerPopup(getActivity(),
                (empCode, text) -> onFilterSelected(empCode, text));
    }

    /**
     * A selection counts only while the popup is showing. It then closes the popup, restarts at
     * page 1 for the new employee code and updates the label. The parameter shadows the field,
     * hence this.empCode.
     */
    private void onFilterSelected(String empCode, String text) {
        // 管家选中动作
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            pageNum = 1;
            this.empCode = empCode;
            selectedText.setText(text);
            getAllFireHouse();
        }
    }

    private void toggleFilterPopup(View anchor) {
        // Created on the first tap at full size and reused afterwards; later
        // taps toggle it. This class dismisses it only from the button, a selection, the tab
        // becoming hidden, or onDestroy.
        if (filterPopup == null) {
            filterPopup = new PopupWindow(filterView.getmPopSelectView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            filterPopup.setOutsideTouchable(false);
            ViewHelper.showPopWindow(getActivity(), filterPopup, anchor);
        } else {
            if (filterPopup.isShowing()) {
                filterPopup.dismiss();
            } else {
                ViewHelper.showPopWindow(getActivity(), filterPopup, anchor);
            }
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.meeting_activity_hot_house_manager_expand) {
            toggleFilterPopup(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs after the base class's lazy-load check; hiding the tab closes an open filter popup,
        // which is a separate window and would otherwise stay on screen.
        if (!getUserVisibleHint()) { // 如果当前 Fragment 对用户不可见
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The popup is its own window, so it is closed here rather than left showing after the
        // fragment is gone.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }
}
