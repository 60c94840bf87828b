package com.gallera.main.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.view.SwipeControlDataLayout;
import com.gallera.main.view.statistic.StatisticView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MainWaitingEventFragment extends MainBaseFragment implements View.OnClickListener, MainHomeContract.MainHomeView {
    private TextView finishCountText;
    private TextView finishProgressText;
    private RelativeLayout todayTitleLayout;
    private RecyclerView typeRecycler;
    private RecyclerView waitContentRecycler;
    private RecyclerView taskRecycler;
    private ImageView typeImage;
    private TextView titleText;
    private TextView filterText;
    private ImageView filterArrow;
    private LinearLayout filterLayout;
    private View filterDivider;
    private TextView statusText;
    private ImageView statusArrow;
    private LinearLayout statusLayout;
    private TextView remindTimeoutText;
    private LinearLayout remindTimeoutLayout;
    private RelativeLayout aboutTaskLayout;
    private TextView remindMessageText;
    private View filterBar;
    private StatisticView orderStatistic;
    private StatisticView remindStatistic;
    private SwipeControlDataLayout swipeLayout;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyImage;

    @Override
    protected BasePresenter2 createPresenter() {
        return buildPresenter();
    }

    /**
     * Each factory stores only one argument. A fragment built with "code" has no "showType", and
     * the reverse.
     */
    public static MainWaitingEventFragment getInstance(String code) {
        MainWaitingEventFragment fragment = new MainWaitingEventFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MainWaitingEventFragment getInstance(int showType) {
        MainWaitingEventFragment fragment = new MainWaitingEventFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected MainHomeContract.MainHomePresenter buildPresenter() {
        return new MainWaitingEventPresenter2(this);
    }

    public void setPresenter(MainHomeContract.MainHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initData() {
        // Views must be bound before the presenter's first load, because the presenter reaches
        // them through the getters.
        initViews();
        ((MainHomeContract.MainHomePresenter) this.presenter).getInitData();
    }

    private void initViews() {
        bindViews();
    }

    /**
     * Returns early when the fragment has no view yet. Every other view method here dereferences
     * these fields, so binding must happen after the view is created.
     */
    private void bindViews() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        this.typeRecycler = (RecyclerView) rootView.findViewById(2131371199);
        this.waitContentRecycler = (RecyclerView) rootView.findViewById(2131371228);
        this.taskRecycler = (RecyclerView) rootView.findViewById(2131371160);
        this.typeImage = (ImageView) rootView.findViewById(2131366414);
        this.titleText = (TextView) rootView.findViewById(2131378941);
        this.filterText = (TextView) rootView.findViewById(2131379462);
        this.filterArrow = (ImageView) rootView.findViewById(2131366564);
        this.filterLayout = (LinearLayout) rootView.findViewById(2131367957);
        this.filterDivider = rootView.findViewById(2131380146);
        this.statusText = (TextView) rootView.findViewById(2131379463);
        this.statusArrow = (ImageView) rootView.findViewById(2131366565);
        this.statusLayout = (LinearLayout) rootView.findViewById(2131367958);
        this.filterBar = rootView.findViewById(2131367300);
        this.remindTimeoutText = (TextView) rootView.findViewById(2131377579);
        this.remindTimeoutLayout = (LinearLayout) rootView.findViewById(2131367704);
        this.aboutTaskLayout = (RelativeLayout) rootView.findViewById(2131370157);
        this.remindMessageText = (TextView) rootView.findViewById(2131378732);
        this.orderStatistic = (StatisticView) rootView.findViewById(2131369777);
        this.remindStatistic = (StatisticView) rootView.findViewById(2131369778);
        this.swipeLayout = (SwipeControlDataLayout) rootView.findViewById(2131371281);
        this.emptyLayout = (RelativeLayout) rootView.findViewById(2131369718);
        this.emptyText = (TextView) rootView.findViewById(2131374331);
        this.emptyImage = (ImageView) rootView.findViewById(2131365864);
        this.filterLayout.setOnClickListener(this);
        this.statusLayout.setOnClickListener(this);
        this.typeImage.setOnClickListener(this);
        this.swipeLayout.setDefaultColorScheme();
        this.swipeLayout.setCanLoadMore(false);
        // Pull-to-refresh reloads through reGetData. Loading more is switched off above, so only
        // refresh drives reloads.
        this.swipeLayout.setOnRefreshListener(() -> reloadData());
        this.finishCountText = (TextView) rootView.findViewById(2131374590);
        this.finishProgressText = (TextView) rootView.findViewById(2131374589);
        this.todayTitleLayout = (RelativeLayout) rootView.findViewById(2131370182);
    }

    private void reloadData() {
        if (this.presenter != null) {
            ((MainHomeContract.MainHomePresenter) this.presenter).reGetData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter != null) {
            ((MainHomeContract.MainHomePresenter) this.presenter).reGetAllData();
        }
    }

    @Override
    public void finishLoading() {
        this.swipeLayout.finishLoading();
    }

    @Override
    public void showEmportyView(boolean isShow, int type) {
        if (isShow) {
            this.emptyLayout.setVisibility(0);
        } else {
            this.emptyLayout.setVisibility(8);
        }
        // Type 2 selects the alternate image and server-repair message. Any other type falls back
        // to the "no pending items" message. The layout's visibility is set separately from the
        // content.
        if (type == 2) {
            this.emptyImage.setImageResource(2131235490);
            this.emptyText.setText("服务器在努力抢修中");
        } else {
            this.emptyImage.setImageResource(2131233738);
            this.emptyText.setText("暂无待办~");
        }
    }

    @Override
    public void setStatsticOrderVisiable(int visiable) {
        this.orderStatistic.setVisibility(visiable);
    }

    @Override
    public void setStatsticRemindTaskVisiable(int visiable) {
        this.remindStatistic.setVisibility(visiable);
    }

    @Override
    public void setTitleVisiable(int visiable) {
        this.titleText.setVisibility(visiable);
    }

    @Override
    public void setTopViewStyle(int flag) {
        RecyclerView recyclerView;
        // Only flag 100 restyles the top area. A null typeRecycler means the views were never
        // bound, so nothing is changed.
        if (100 != flag || (recyclerView = this.typeRecycler) == null) {
            return;
        }
        ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).topMargin = 0;
        ((RelativeLayout.LayoutParams) this.typeImage.getLayoutParams()).topMargin = getResources().getDimensionPixelOffset(2131165460);
    }

    @Override
    public View getFilterbarView() {
        return this.filterBar;
    }

    @Override
    public View getIvTypeView() {
        return this.typeImage;
    }

    @Override
    public void setShowFilter(boolean isShow) {
        if (isShow) {
            this.filterText.setTextColor(getResources().getColor(2131100229));
            this.filterArrow.setImageResource(2131234848);
            return;
        }
        this.filterText.setTextColor(getResources().getColor(2131100222));
        this.filterArrow.setImageResource(2131234844);
    }

    @Override
    public void setShowStatus(boolean isShow) {
        if (isShow) {
            this.statusText.setTextColor(getResources().getColor(2131100229));
            this.statusArrow.setImageResource(2131234848);
            return;
        }
        this.statusText.setTextColor(getResources().getColor(2131100222));
        this.statusArrow.setImageResource(2131234844);
    }

    @Override
    public void setFinishData(int finishCount, int taskCount, String avgCountString) {
        // Null or empty average text shows "-". Progress reads e.g. finishCount 3 and taskCount 5
        // as "（3/5）", with full-width parentheses.
        if (!TextUtils.isEmpty(avgCountString)) {
            this.finishCountText.setText(avgCountString);
        } else {
            this.finishCountText.setText("-");
        }
        this.finishProgressText.setText("（" + finishCount + "/" + taskCount + "）");
    }

    @Override
    public void setTodayTitleVisible(int visable) {
        this.todayTitleLayout.setVisibility(visable);
    }

    @Override
    public void hideSoftInput(View v) {
        // Flag 2 is HIDE_NOT_ALWAYS. If the manager is unavailable, the call is skipped.
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 2);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131366414) {
            ((MainHomeContract.MainHomePresenter) this.presenter).showMoreType(this.typeRecycler);
        } else if (id == 2131367957) {
            ((MainHomeContract.MainHomePresenter) this.presenter).showTwoSelectDailg(this.filterBar, 0);
        } else if (id == 2131367958) {
            ((MainHomeContract.MainHomePresenter) this.presenter).showStatusDailg(this.filterBar);
        }
        // Runs after the id checks for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public RecyclerView getTypeView() {
        return this.typeRecycler;
    }

    @Override
    public RecyclerView getWaitContentView() {
        return this.waitContentRecycler;
    }

    @Override
    public RecyclerView getTaskView() {
        return this.taskRecycler;
    }

    @Override
    public StatisticView getGroupOrderCountView() {
        return this.orderStatistic;
    }

    @Override
    public StatisticView getGroupRemindCountView() {
        return this.remindStatistic;
    }

    @Override
    public void showGroupData(boolean isGroup) {
        // The type icon is hidden in both modes. Group mode shows the two statistic views and
        // hides the list, the filter bar and the empty layout.
        this.typeImage.setVisibility(8);
        if (isGroup) {
            this.emptyLayout.setVisibility(8);
            this.orderStatistic.setVisibility(0);
            this.remindStatistic.setVisibility(0);
            this.waitContentRecycler.setVisibility(8);
            this.filterBar.setVisibility(8);
            return;
        }
        this.orderStatistic.setVisibility(8);
        this.remindStatistic.setVisibility(8);
        this.waitContentRecycler.setVisibility(0);
        this.filterBar.setVisibility(0);
    }

    @Override
    public void setRemindMessage(String message) {
        this.remindMessageText.setText(message);
    }

    @Override
    public void setRemindTimeOut(boolean isShowTimeout, String timeoutString) {
        this.remindTimeoutText.setText(timeoutString);
        // The text is updated even when the row is hidden (0 is VISIBLE, 8 is GONE).
        this.remindTimeoutLayout.setVisibility(isShowTimeout ? 0 : 8);
    }

    @Override
    public void showAboutTaskView(boolean isShow) {
        if (!isShow) {
            this.aboutTaskLayout.setVisibility(8);
            this.remindMessageText.setVisibility(8);
            this.taskRecycler.setVisibility(8);
            return;
        }
        this.aboutTaskLayout.setVisibility(0);
        this.remindMessageText.setVisibility(0);
        this.taskRecycler.setVisibility(0);
    }

    @Override
    public void setFilterVisiable(boolean isShow) {
        // Showing also reveals the type icon. Hiding leaves the type icon as it is and only hides
        // the divider and the status selector.
        if (isShow) {
            this.typeImage.setVisibility(0);
            this.filterDivider.setVisibility(0);
            this.statusLayout.setVisibility(0);
            return;
        }
        this.filterDivider.setVisibility(8);
        this.statusLayout.setVisibility(8);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page closes the expanded type list. Becoming visible reloads everything, as
        // onResume does.
        if (!isVisibleToUser) {
            if (this.presenter != null) {
                ((MainHomeContract.MainHomePresenter) this.presenter).closeMoreType();
            }
        } else if (this.presenter != null) {
            ((MainHomeContract.MainHomePresenter) this.presenter).reGetAllData();
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131562083;
    }
}
