/*
 * Shows today's to-do list for a manager under a one-tab drop-down whose popup is a ListView of
 * status filters. selectedStatusValue, which starts at "all", is the only filter. It goes to the
 * TodayContract presenter's getData together with a flag for first page versus next page, and no
 * page offset is kept in this class. The presenter supplies the status options through
 * setFilterData and reports results through showEmptyView, finishLoading and setCanLoadMore.
 * Loading starts in onResume, not in initData.
 */
package com.gallera.main.agent;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.main.agent.adapter.CheckItemAdapter;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.model.WaitingEventStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日代办
 */
public class MainManagerTodayWaitingFragment extends MainBaseFragment implements TodayContract.View2 {
    private DropDownMenu dropDownMenu;
    /**
     * Shared with todayAdapter: setFilterData refills this same list object and notifies the
     * adapter, and onItemClicked indexes into it by position.
     */
    private List<WaitingEventStatus> statusList = new ArrayList<>();
    private CheckItemAdapter todayAdapter;
    private ListView listView;
    private View contentContainerView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView todayRecyclerView;
    private RelativeLayout emptyLayout;
    private ImageView emptyImageView;
    /**
     * Sent with every load; it stays "all" until a status is picked.
     */
    private String selectedStatusValue = "all";
    private TextView emptyTextView;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Every resume reloads the first page for the current status with the show flag set to false.
     * Pull-to-refresh sets the flag to true instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((TodayContract.Presenter) presenter).setShow(false);
        ((TodayContract.Presenter) presenter).getData(selectedStatusValue, true);
    }

    public void setIsShow(boolean isShow) {
        if (presenter != null) {
            ((TodayContract.Presenter) presenter).setShow(isShow);
        }
    }

    /**
     * A null argument is ignored so the existing presenter stays; a replacement must be a
     * TodayContract.Presenter.
     */
    public void setPresenter(TodayContract.Presenter presenter) {
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    protected TodayContract.Presenter newPresenter() {
        return new TodayWaitingPresenter(this);
    }

    /**
     * Only builds views; the first load comes from onResume.
     */
    @Override
    protected void initData() {
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_main_manager_today_waiting;
    }

    private void initViews() {
        dropDownMenu = (DropDownMenu) getView().findViewById(R.id.ddm_main_manager_today_waiting_header_container);
        List<View> popupViews = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        // The popup is a plain ListView built in code and backed by statusList, which stays empty
        // until setFilterData runs.
        listView = new ListView(getViewContext());
        todayAdapter = new CheckItemAdapter(getViewContext(), statusList);
        listView.setDividerHeight(0);
        listView.setAdapter(todayAdapter);
        listView.setOnItemClickListener((new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemClicked(parent, view, position, id);
            }
        }));
        popupViews.add(listView);

        contentContainerView = View.inflate(getViewContext(), R.layout.main_today_waiting_fra_layout, null);
        todayRecyclerView = (RecyclerView) contentContainerView.findViewById(R.id.rv_main_today_waiting);
        refreshLayout = (SmartRefreshLayout) contentContainerView.findViewById(R.id.refresh_main_today_waiting_layout);
        emptyImageView = (ImageView) contentContainerView.findViewById(R.id.iv_main_today_waiting_empty);
        emptyTextView = (TextView) contentContainerView.findViewById(R.id.tv_main_today_waiting_empty);
        emptyLayout = (RelativeLayout) contentContainerView.findViewById(R.id.rv_main_today_empty_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (MainManagerTodayWaitingFragment.this.presenter != null) {
                    ((TodayContract.Presenter) MainManagerTodayWaitingFragment.this.presenter).setShow(true);
                    ((TodayContract.Presenter) MainManagerTodayWaitingFragment.this.presenter).getData(selectedStatusValue, true);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (MainManagerTodayWaitingFragment.this.presenter != null) {
                    ((TodayContract.Presenter) MainManagerTodayWaitingFragment.this.presenter).getData(selectedStatusValue, false);
                }
            }
        });
        dropDownMenu.setDropDownMenu(tabTitles, popupViews, contentContainerView);
    }

    /**
     * Marks the row as checked, stores its value for later loads, puts its name on the tab, closes
     * the menu and reloads page one. position indexes statusList directly, so the list and the
     * adapter rows must stay in step.
     */
    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        todayAdapter.setCheckItem(position);
        selectedStatusValue = statusList.get(position).getValue();
        dropDownMenu.setTabText(statusList.get(position).getName());
        dropDownMenu.closeMenu();
        if (presenter != null) {
            ((TodayContract.Presenter) presenter).getData(selectedStatusValue, true);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }


    @Override
    public RecyclerView getTodayView() {
        return todayRecyclerView;
    }

    @Override
    public void finishLoading() {
        refreshLayout.finishRefresh();
    }

    /**
     * Does not disable load-more. While canLoadMore is false, setNoMoreData marks the layout as
     * having no more data.
     */
    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        refreshLayout.finishLoadMore();
        refreshLayout.setNoMoreData(!canLoadMore);
    }

    /**
     * Replaces the options in place instead of swapping the list, because the adapter was built
     * with this list object. The notify call then redraws the popup.
     */
    @Override
    public void setFilterData(List<WaitingEventStatus> statuslist) {
        if (!statusList.isEmpty()) {
            statusList.clear();
        }
        statusList.addAll(statuslist);
        todayAdapter.notifyDataSetChanged();
    }

    /**
     * failType 2 shows the server-error picture and text; any other value shows the plain empty
     * state. The text changes even while the empty layout is hidden.
     */
    @Override
    public void showEmptyView(boolean isShow, int failType) {
        if (isShow) {
            todayRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            todayRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        if (failType == 2) {
            emptyImageView.setImageResource(R.drawable.ic_empty_system_error);
            emptyTextView.setText("服务器在努力抢修中");
        } else {
            emptyImageView.setImageResource(R.drawable.ic_empty);
            emptyTextView.setText("暂无待办~");
        }
    }
}
