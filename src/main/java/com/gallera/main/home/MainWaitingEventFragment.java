/*
 * Shows a to-do screen whose content is driven by a MainHomePresenter. The fragment binds its
 * views and hands the presenter its recyclers, statistic panels and filter bar through getters.
 * The presenter then calls the setters here to switch visibility, texts and styles. initData binds
 * the views before it asks the presenter for initial data, and the setters rely on that binding.
 * Data is fetched again on resume, when the fragment becomes visible, and on pull-to-refresh.
 * Clicks on the type image, the filter area and the status area open presenter-managed choosers,
 * and each click is also reported to a tracking helper.
 */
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

/**
 * Acts both as the presenter's view contract and as the click listener for three controls; every
 * view field stays null until bindViews finds a root view.
 */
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
    /**
     * The two statistic panels are shown in group mode (see showGroupData) and are handed to the
     * presenter through the group count getters.
     */
    private StatisticView orderStatistic;
    private StatisticView remindStatistic;
    /**
     * Pull-to-refresh container; load-more is disabled in bindViews, and finishLoading stops its
     * indicator.
     */
    private SwipeControlDataLayout swipeLayout;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyImage;

    /**
     * Delegates to buildPresenter, which is protected, so a subclass can supply a different
     * MainHomePresenter.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return buildPresenter();
    }

    /**
     * Factory that stores the given code in the arguments under the key "code"; the keep-house
     * activity calls it with the code from its intent.
     */
    public static MainWaitingEventFragment getInstance(String code) {
        MainWaitingEventFragment fragment = new MainWaitingEventFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory variant that stores an int under "showType" instead of a code, so the two keys are
     * never set together.
     */
    public static MainWaitingEventFragment getInstance(int showType) {
        MainWaitingEventFragment fragment = new MainWaitingEventFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reports the view as active only while the fragment is attached to its activity.
     */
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

    /**
     * Replaces the presenter made by buildPresenter; later calls cast it to MainHomePresenter, so
     * it must be of that type.
     */
    public void setPresenter(MainHomeContract.MainHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initData() {
        // Views are bound first so the fields are set before the presenter's initial load can
        // reach the setters.
        initViews();
        ((MainHomeContract.MainHomePresenter) this.presenter).getInitData();
    }

    private void initViews() {
        bindViews();
    }

    /**
     * Looks up every view from the inflated root; if there is no root yet it returns early and
     * leaves all fields null.
     */
    private void bindViews() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        this.typeRecycler = (RecyclerView) rootView.findViewById(R.id.type_recycler_3);
        this.waitContentRecycler = (RecyclerView) rootView.findViewById(R.id.wait_content_recycler);
        this.taskRecycler = (RecyclerView) rootView.findViewById(R.id.task_recycler);
        this.typeImage = (ImageView) rootView.findViewById(R.id.type_image);
        this.titleText = (TextView) rootView.findViewById(R.id.title_text_9);
        this.filterText = (TextView) rootView.findViewById(R.id.filter_text);
        this.filterArrow = (ImageView) rootView.findViewById(R.id.filter_arrow_2);
        this.filterLayout = (LinearLayout) rootView.findViewById(R.id.filter_layout_3);
        this.filterDivider = rootView.findViewById(R.id.filter_divider);
        this.statusText = (TextView) rootView.findViewById(R.id.status_text_5);
        this.statusArrow = (ImageView) rootView.findViewById(R.id.status_arrow);
        this.statusLayout = (LinearLayout) rootView.findViewById(R.id.status_layout_2);
        this.filterBar = rootView.findViewById(R.id.filter_bar);
        this.remindTimeoutText = (TextView) rootView.findViewById(R.id.remind_timeout_text);
        this.remindTimeoutLayout = (LinearLayout) rootView.findViewById(R.id.remind_timeout_layout);
        this.aboutTaskLayout = (RelativeLayout) rootView.findViewById(R.id.about_task_layout);
        this.remindMessageText = (TextView) rootView.findViewById(R.id.remind_message_text);
        this.orderStatistic = (StatisticView) rootView.findViewById(R.id.order_statistic);
        this.remindStatistic = (StatisticView) rootView.findViewById(R.id.remind_statistic);
        this.swipeLayout = (SwipeControlDataLayout) rootView.findViewById(R.id.swipe_control_data_layout);
        this.emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout_4);
        this.emptyText = (TextView) rootView.findViewById(R.id.empty_text_2);
        this.emptyImage = (ImageView) rootView.findViewById(R.id.empty_image);
        // Only these three controls send clicks to onClick; the other views bound here only
        // display data.
        this.filterLayout.setOnClickListener(this);
        this.statusLayout.setOnClickListener(this);
        this.typeImage.setOnClickListener(this);
        this.swipeLayout.setDefaultColorScheme();
        // Load-more is turned off, so only the pull-down gesture triggers the refresh listener
        // below.
        this.swipeLayout.setCanLoadMore(false);
        // Pull-to-refresh calls reGetData, while resume and becoming visible call reGetAllData.
        this.swipeLayout.setOnRefreshListener(() -> reloadData());
        this.finishCountText = (TextView) rootView.findViewById(R.id.finish_count_text);
        this.finishProgressText = (TextView) rootView.findViewById(R.id.finish_progress_text);
        this.todayTitleLayout = (RelativeLayout) rootView.findViewById(R.id.today_title_layout);
    }

    /**
     * Skips the reload when no presenter exists, so a refresh gesture at that point does nothing.
     */
    private void reloadData() {
        if (this.presenter != null) {
            ((MainHomeContract.MainHomePresenter) this.presenter).reGetData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks the presenter to reload all data, provided one exists.
        if (this.presenter != null) {
            ((MainHomeContract.MainHomePresenter) this.presenter).reGetAllData();
        }
    }

    @Override
    public void finishLoading() {
        this.swipeLayout.finishLoading();
    }

    /**
     * Visibility and content are set separately, so the type picks the image and text even when
     * the layout is hidden. Type 2 selects the alternate image with the server-repair message. Any
     * other value, for example 0 or 1, selects the default image with the no-to-do text.
     */
    @Override
    public void showEmportyView(boolean isShow, int type) {
        if (isShow) {
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.emptyLayout.setVisibility(View.GONE);
        }
        if (type == 2) {
            this.emptyImage.setImageResource(R.drawable.main_waiting_event_fragment_drawable_3);
            this.emptyText.setText("服务器在努力抢修中");
        } else {
            this.emptyImage.setImageResource(R.drawable.main_waiting_event_fragment_drawable);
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

    /**
     * Changes the layout only for flag 100, and only once the type recycler is bound. The
     * recycler's top margin becomes 0, and the type image's top margin takes the value of a
     * dimension resource. Any other flag leaves the layout unchanged. Both casts need the two
     * views to have RelativeLayout parameters.
     */
    @Override
    public void setTopViewStyle(int flag) {
        RecyclerView recyclerView;
        if (100 != flag || (recyclerView = this.typeRecycler) == null) {
            return;
        }
        ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).topMargin = 0;
        ((RelativeLayout.LayoutParams) this.typeImage.getLayoutParams()).topMargin = getResources().getDimensionPixelOffset(R.dimen.main_waiting_event_fragment_dimen);
    }

    @Override
    public View getFilterbarView() {
        return this.filterBar;
    }

    @Override
    public View getIvTypeView() {
        return this.typeImage;
    }

    /**
     * Switches the filter label colour and arrow image between two states: true uses the highlight
     * colour and arrow, false restores the other pair. setShowStatus below does the same for the
     * status label.
     */
    @Override
    public void setShowFilter(boolean isShow) {
        if (isShow) {
            this.filterText.setTextColor(getResources().getColor(R.color.quote_edit_presenter_impl_color));
            this.filterArrow.setImageResource(R.drawable.main_waiting_event_fragment_drawable_2);
            return;
        }
        this.filterText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
        this.filterArrow.setImageResource(R.drawable.customer_fragment_drawable_5);
    }

    @Override
    public void setShowStatus(boolean isShow) {
        if (isShow) {
            this.statusText.setTextColor(getResources().getColor(R.color.quote_edit_presenter_impl_color));
            this.statusArrow.setImageResource(R.drawable.main_waiting_event_fragment_drawable_2);
            return;
        }
        this.statusText.setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
        this.statusArrow.setImageResource(R.drawable.customer_fragment_drawable_5);
    }

    /**
     * Shows the average string, or "-" when it is null or empty, and shows the progress in
     * full-width brackets; for finishCount 3 and taskCount 5 the progress text reads （3/5）.
     */
    @Override
    public void setFinishData(int finishCount, int taskCount, String avgCountString) {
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

    /**
     * Hides the keyboard for the window that holds v, using the host activity's input method
     * service; HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
     */
    @Override
    public void hideSoftInput(View v) {
        // If the manager is unavailable, the call is skipped.
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Dispatches by view id. The type image expands the type list in the type recycler. The filter
     * area opens the two-select dialog anchored to the filter bar with argument 0. The status area
     * opens the status dialog on the same bar.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.type_image) {
            ((MainHomeContract.MainHomePresenter) this.presenter).showMoreType(this.typeRecycler);
        } else if (id == R.id.filter_layout_3) {
            ((MainHomeContract.MainHomePresenter) this.presenter).showTwoSelectDailg(this.filterBar, 0);
        } else if (id == R.id.status_layout_2) {
            ((MainHomeContract.MainHomePresenter) this.presenter).showStatusDailg(this.filterBar);
        }
        // Every click, whether or not its id matched, is reported to the tracking helper after
        // dispatch.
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

    /**
     * Group mode shows the two statistic panels and hides the list, the filter bar and the empty
     * layout. List mode reverses the panels, the list and the filter bar, but leaves the empty
     * layout as it was. The type image is hidden in both cases, and only setFilterVisiable(true)
     * shows it again.
     */
    @Override
    public void showGroupData(boolean isGroup) {
        this.typeImage.setVisibility(View.GONE);
        if (isGroup) {
            this.emptyLayout.setVisibility(View.GONE);
            this.orderStatistic.setVisibility(View.VISIBLE);
            this.remindStatistic.setVisibility(View.VISIBLE);
            this.waitContentRecycler.setVisibility(View.GONE);
            this.filterBar.setVisibility(View.GONE);
            return;
        }
        this.orderStatistic.setVisibility(View.GONE);
        this.remindStatistic.setVisibility(View.GONE);
        this.waitContentRecycler.setVisibility(View.VISIBLE);
        this.filterBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRemindMessage(String message) {
        this.remindMessageText.setText(message);
    }

    @Override
    public void setRemindTimeOut(boolean isShowTimeout, String timeoutString) {
        this.remindTimeoutText.setText(timeoutString);
        // The text is updated even when the row is hidden.
        this.remindTimeoutLayout.setVisibility(isShowTimeout ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the related-task header, the reminder message and the task list together, so
     * the three always share one visibility.
     */
    @Override
    public void showAboutTaskView(boolean isShow) {
        if (!isShow) {
            this.aboutTaskLayout.setVisibility(View.GONE);
            this.remindMessageText.setVisibility(View.GONE);
            this.taskRecycler.setVisibility(View.GONE);
            return;
        }
        this.aboutTaskLayout.setVisibility(View.VISIBLE);
        this.remindMessageText.setVisibility(View.VISIBLE);
        this.taskRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Showing makes the type image, the divider and the status area visible. Hiding removes only
     * the divider and the status area, so a type image shown earlier stays visible.
     */
    @Override
    public void setFilterVisiable(boolean isShow) {
        if (isShow) {
            this.typeImage.setVisibility(View.VISIBLE);
            this.filterDivider.setVisibility(View.VISIBLE);
            this.statusLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.filterDivider.setVisibility(View.GONE);
        this.statusLayout.setVisibility(View.GONE);
    }

    /**
     * Becoming hidden closes the presenter's expanded type list, and becoming visible triggers a
     * full reload, as onResume does. Both are skipped while no presenter exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
        return R.layout.main_waiting_event_fragment;
    }
}
