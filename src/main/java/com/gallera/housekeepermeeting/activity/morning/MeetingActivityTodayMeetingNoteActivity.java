/*
 * Shows a meeting's notes in two swipeable lists, an upper and a lower, filtered by executor tabs.
 * Every user action goes to a presenter, which answers through the update callbacks. initData
 * reads meeting code, role and step from the intent and asks for executor names. updateNames then
 * either builds one tab per executor or, on null, hides the tabs and loads both lists for index 0.
 * Tab selection, refresh and the "more" links all request notes by selected tab position, so tab
 * order must follow executorNames order. Swiping a row removes the note through the presenter,
 * with 0 meaning the upper list and 1 the lower.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingActivityTodayMeetingNoteAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteExecutorBean;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.RecyclerTouchListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 今日会议纪要页面
 */
public class MeetingActivityTodayMeetingNoteActivity extends MeetingBase2Activity implements MeetingNoteContract.MeetingNoteView {

    private TextView tipText;
    private TextView tvTopTitle;
    private TextView tvTopMore;
    private TextView tvBottomTitle;
    private TextView tvBottomMore;
    private SmartRefreshLayout refreshLayout;
    private TabLayout tabLayout;
    private RecyclerView recyclerViewTop;
    private RecyclerView recyclerViewBottom;
    private RecyclerTouchListener rvTouchListenerTop;
    private RecyclerTouchListener rvTouchListenerBottom;
    private MeetingActivityTodayMeetingNoteAdapter adapterTop;
    private MeetingActivityTodayMeetingNoteAdapter adapterBottom;
    /**
     * Executor list last delivered by the presenter. Tab i corresponds to element i, and the field
     * stays null until updateNames runs or when the presenter passes null.
     */
    private List<MeetingMeetingNoteExecutorBean> executorNames;

    /**
     * Returns whatever createPresenter yields, so an injected presenter is reused rather than
     * replaced.
     */
    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void updateTip(String tip) {
        // A tip the helper reports as empty hides the bar instead of leaving a blank strip.
        if (HousekeeperUtils.isEmpty(tip)) {
            tipText.setVisibility(View.GONE);
        } else {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(tip);
        }
    }

    @Override
    public void updateNames(List<MeetingMeetingNoteExecutorBean> name) {
        executorNames = name;
        // With no executor list there is no tab selection to trigger loading, so both lists are
        // requested here directly for index 0 with the reload flag true.
        if (executorNames == null) {
            tabLayout.setVisibility(View.GONE);
            ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestTopNotes(0, true);
            ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestBottomNotes(0, true);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            // The first delivery builds the tabs. Each tab's tag holds the executor's userCode and
            // its label joins userName and amount, e.g. name "A" with amount 3 shows "A3".
            if (tabLayout.getTabCount() == 0) {
                for (int i = 0; i < executorNames.size(); i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setTag(executorNames.get(i).userCode);
                    tab.setCustomView(createTabView(i, executorNames.get(i).userName + executorNames.get(i).amount));
                    tabLayout.addTab(tab, i);
                }
            } else {
                // Later deliveries only rewrite labels in place, which keeps the current
                // selection. Executors are read by tab index here, so the new list must be at
                // least as long as the tab count.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TextView textView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title);
                    textView.setText(executorNames.get(i).userName + executorNames.get(i).amount);
                }
            }
        }
    }

    @Override
    public void updateTopNotes(List<MeetingMeetingNoteSummaryBean> notes, boolean showMore) {
        // Both list callbacks end the refresh spinner, so the first of them to arrive stops it.
        refreshLayout.finishRefresh();
        adapterTop.updateData(notes);
        // The presenter decides whether further notes exist; the "more" link is shown only when it
        // says so.
        tvTopMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateBottomNotes(List<MeetingMeetingNoteSummaryBean> notes, boolean showMore) {
        refreshLayout.finishRefresh();
        adapterBottom.updateData(notes);
        tvBottomMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTopTitle(String title) {
        tvTopTitle.setText(title);
    }

    @Override
    public void updateBottomTitle(String title) {
        tvBottomTitle.setText(title);
    }

    /**
     * Inflates the custom tab view. The selection listener styles children 0 and 1 of this view,
     * so the layout must keep the title first and the underline second. Only position 0 starts
     * with a visible underline, matching the tab that TabLayout selects when the first tab is
     * added.
     */
    private View createTabView(int pos, String name) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.meeting_layout_today_meeting_note_tab_item, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tv_tab_title);
        textView.setText(name);
        View bottomLineView = tabView.findViewById(R.id.view_bottom_line);
        if (pos == 0) {
            textView.setTextSize(15);
            bottomLineView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextSize(15);
            bottomLineView.setVisibility(View.GONE);
        }
        return tabView;
    }

    public void setPresenter(MeetingNoteContract.MeetingNotePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_today_meeting_note;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Returns the presenter injected via setPresenter if there is one, otherwise a new
     * MeetingNotePresenterImpl bound to this view.
     */
    protected MeetingNoteContract.MeetingNotePresenter createPresenter() {
        if (mPresenter == null) {
            return new MeetingNotePresenterImpl(this);
        } else {
            return (MeetingNoteContract.MeetingNotePresenter) mPresenter;
        }
    }

    @Override
    protected void initData() {
        // requestNames is the first load; the note lists follow from updateNames or from tab
        // selection.
        initParams(getIntent().getStringExtra("meetingCode"),
                getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        setWindowsPosition();
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestNames();
    }

    @Override
    protected void initView() {
        tipText = (TextView) findViewById(R.id.tv_tip);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // setupTabs runs before the swipe handlers exist, which is why its listener checks them
        // for null.
        setupTabs();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // Load-more is off; further notes are fetched only through the "more" links.
        refreshLayout.setEnableLoadMore(false);
        tvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        tvTopMore = (TextView) findViewById(R.id.tv_top_more);
        recyclerViewTop = (RecyclerView) findViewById(R.id.rv_top);
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterTop = new MeetingActivityTodayMeetingNoteAdapter();
        recyclerViewTop.setAdapter(adapterTop);

        rvTouchListenerTop = new RecyclerTouchListener(this, recyclerViewTop);

        // The row foreground rowFG slides to expose rowBG, and a tap there reports the row
        // position, which removes that note from the upper list.
        rvTouchListenerTop.setSwipeable(true)
                .setSwipeOptionViews(R.id.rowBG)
                .setSwipeable(R.id.rowFG, R.id.rowBG,
                        (viewID, position) -> onTopNoteSwiped(viewID, position)
                );
        recyclerViewTop.addOnItemTouchListener(rvTouchListenerTop);

        tvTopMore.setOnClickListener(MeetingActivityTodayMeetingNoteActivity.this::onTopMoreClicked);

        tvBottomTitle = (TextView) findViewById(R.id.tv_bottom_title);
        tvBottomMore = (TextView) findViewById(R.id.tv_bottom_more);
        recyclerViewBottom = (RecyclerView) findViewById(R.id.rv_bottom);
        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterBottom = new MeetingActivityTodayMeetingNoteAdapter();
        recyclerViewBottom.setAdapter(adapterBottom);

        rvTouchListenerBottom = new RecyclerTouchListener(this, recyclerViewBottom);

        // Same swipe setup for the lower list, reporting to onBottomNoteSwiped.
        rvTouchListenerBottom.setSwipeable(true)
                .setSwipeOptionViews(R.id.rowBG)
                .setSwipeable(R.id.rowFG, R.id.rowBG,
                        (viewID, position) -> onBottomNoteSwiped(viewID, position)
                );
        recyclerViewBottom.addOnItemTouchListener(rvTouchListenerBottom);

        tvBottomMore.setOnClickListener(MeetingActivityTodayMeetingNoteActivity.this::onBottomMoreClicked);

        // The intent title serves both as the page header and as the label handed to the floating
        // add-note button.
        String title = getIntent().getStringExtra("title");
        setMiddleTitle(title, R.drawable.meeting_bg_grildient_gradient_theme_color);

        // Notes added through the floating button come back via onNotesAdded.
        AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this, title, this::onNotesAdded);

        // Role comparison is exact and case-sensitive; any other or missing role passes false.
        setClick("host".equals(getIntent().getStringExtra("meetingRole")));
        initTimeTips();
        // The analytics payload carries the participant role. The event name depends on the scene
        // code saved in preferences, and other scene codes send no event.
        JSONObject data = new JSONObject();
        try {
            data.put("participants_type", getIntent().getStringExtra("meetingRole"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("morning_chufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))) {
            TrackManager.trackEvent("unfinishedminutes", data);
        } else if ("morning_shoufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))) {
            TrackManager.trackEvent("sunfinishedminutes", data);
        }
    }

    /**
     * Reloads names so tab amounts update, then both lists for the selected tab. With tabs hidden
     * and none added, getSelectedTabPosition returns -1.
     */
    private void onRefreshRequested(RefreshLayout refresh) {
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestNames();
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestTopNotes(tabLayout.getSelectedTabPosition(), true);
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestBottomNotes(tabLayout.getSelectedTabPosition(), true);
    }

    /**
     * Second argument 0 targets the upper list.
     */
    private void onTopNoteSwiped(int viewID, int position) {
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).removeNote(position, 0);
    }

    /**
     * Same request as a tab switch but with the flag false, the value used only by the "more"
     * links.
     */
    private void onTopMoreClicked(View view) {
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestTopNotes(tabLayout.getSelectedTabPosition(), false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Removing from the lower list (1) also reloads names, so updateNames can rewrite the tab
     * amounts.
     */
    private void onBottomNoteSwiped(int viewID, int position) {
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).removeNote(position, 1);
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestNames();
    }

    private void onBottomMoreClicked(View view) {
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestBottomNotes(tabLayout.getSelectedTabPosition(), false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Kotlin callback from the floating button. It hands the new notes to the presenter and
     * reloads names so tab amounts refresh; the return value only satisfies the Unit signature.
     */
    private Unit onNotesAdded(List notes) {
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).addNotes(notes);
        ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestNames();
        return null;
    }

    private void setupTabs() {
        // Scrollable mode lets any number of executor tabs fit on one row.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.meeting_colorPrimary));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected style: dark title and visible underline, the reverse of
                // onTabUnselected.
                View customView = tab.getCustomView();
                if (customView instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) customView;
                    if (linearLayout.getChildAt(0) != null && linearLayout.getChildAt(0) instanceof TextView) {
                        ((TextView) linearLayout.getChildAt(0)).setTextSize(15);
                        ((TextView) linearLayout.getChildAt(0)).setTextColor(ContextCompat.getColor(mContext, R.color.meeting_tx_black_2));
                    }
                    if (linearLayout.getChildAt(1) != null && linearLayout.getChildAt(1) instanceof View) {
                        linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
                // Any row left swiped open in either list is closed before the lists reload for
                // the new tab.
                if (rvTouchListenerTop != null) {
                    rvTouchListenerTop.closeVisibleBG(null);
                }
                if (rvTouchListenerBottom != null) {
                    rvTouchListenerBottom.closeVisibleBG(null);
                }
                // The bounds check skips setExecutorName when the tab position has no matching
                // executor.
                if (executorNames != null && executorNames.size() > tab.getPosition()) {
                    ((MeetingNoteContract.MeetingNotePresenter) mPresenter).setExecutorName(executorNames.get(tab.getPosition()).userName);
                }
                ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestTopNotes(tab.getPosition(), true);
                ((MeetingNoteContract.MeetingNotePresenter) mPresenter).requestBottomNotes(tab.getPosition(), true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected style: title in the primary color and the underline hidden.
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) customView;
                    if (linearLayout.getChildAt(0) != null && linearLayout.getChildAt(0) instanceof TextView) {
                        ((TextView) linearLayout.getChildAt(0)).setTextSize(15);
                        ((TextView) linearLayout.getChildAt(0)).setTextColor(ContextCompat.getColor(mContext, R.color.meeting_colorPrimary));
                    }
                    if (linearLayout.getChildAt(1) != null && linearLayout.getChildAt(1) instanceof View) {
                        linearLayout.getChildAt(1).setVisibility(View.GONE);
                    }

                }
            }

            // Tapping the current tab again triggers no reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
