/*
 * Runs the note-review step of a meeting: a row of per-person tabs and, under it, two note lists
 * (top and bottom) that share one pull-to-refresh container. initData asks the presenter for the
 * people; updateNames either builds the tabs or, when there are none, loads both lists for index
 * 0. Selecting a tab reloads both lists for that tab position. Every presenter call passes the
 * list index, 0 for top and 1 for bottom, and goes through mPresenter cast to
 * MeetingNotePresenter. The update callbacks use views that initView assigns, so they must not
 * arrive before it has run.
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

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingActivityMeetingNoteAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteExecutorBean;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteManagerKt;
import com.gallera.housekeepermeeting.ui.AddMeetingNoteView;
import com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.RecyclerTouchListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日会-会议纪要
 */
public class MeetingActivityMeetingNoteActivity extends MeetingBase2Activity implements MeetingNoteContract2.MeetingNoteView {

    // 顶部提示文案
    private TextView tipView;

    // 员工tab
    private TabLayout tabLayout;

    // 刷新
    private SmartRefreshLayout refreshLayout;

    // 待处理标题
    private TextView topTitleView;

    // 待处理更多
    private TextView topFooterView;

    // 待处理列表
    private RecyclerView topNotesList;

    // 待处理适配器
    private MeetingActivityMeetingNoteAdapter topNotesAdapter;

    // 待处理滑动删除
    private RecyclerTouchListener topSwipeListener;

    // 其他标题
    private TextView bottomTitleView;

    // 其他更多
    private TextView bottomFooterView;

    // 其他列表
    private RecyclerView bottomNotesList;

    // 其他适配器
    private MeetingActivityMeetingNoteAdapter bottomNotesAdapter;

    // 其他滑动删除
    private RecyclerTouchListener bottomSwipeListener;

    // 指引层
    private View reviewGuideView;

    // 指引层按钮
    private View reviewGuideButton;

    // 人员列表
    private List<MeetingMeetingNoteExecutorBean> executors;

    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    /**
     * When HousekeeperUtils.isEmpty reports the tip as empty, the banner is hidden. Otherwise it
     * is shown with the new text.
     */
    @Override
    public void updateTip(String tip) {
        if (HousekeeperUtils.isEmpty(tip)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        }
    }

    /**
     * Called by the presenter after each requestNames. initData, pull-to-refresh and every note
     * click all make that request.
     */
    @Override
    public void updateNames(List<MeetingMeetingNoteExecutorBean> executors) {
        this.executors = executors;
        // 人员列表
        if (this.executors == null) {
            tabLayout.setVisibility(View.GONE);
            // 置空人员，请求接口加载数据
            ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestTopNotes(0, true);
            ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestBottomNotes(0, true);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            // The first call builds the tabs. Adding the first tab to an empty TabLayout selects
            // it, which fires onTabSelected and loads both lists for position 0. Later calls only
            // rewrite the labels by index, which keeps the current selection.
            if (tabLayout.getTabCount() == 0) {// 初始化
                for (int i = 0; i < this.executors.size(); i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    // The userCode tag lets a tab be matched to its person without relying on its
                    // position.
                    tab.setTag(this.executors.get(i).userCode); // 设置tag标记
                    // The label is userName followed directly by amount, with no separator: a name
                    // X with amount 3 shows as "X3".
                    tab.setCustomView(buildTabView(i, this.executors.get(i).userName + this.executors.get(i).amount));
                    tabLayout.addTab(tab, i);
                }
            } else {// 更新数量
                // Rewrites the tv_name text of each existing tab from the matching executors
                // entry, so the counts refresh after a note changes state.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).setText(this.executors.get(i).userName + this.executors.get(i).amount);
                }
            }
        }
    }

    @Override
    public void updateTopTitle(String title) {
        topTitleView.setText(title);
    }

    @Override
    public void updateBottomTitle(String title) {
        bottomTitleView.setText(title);
    }

    @Override
    public void updateTopNotes(List<MeetingMeetingNoteSummaryBean> list, boolean isMore) {
        // Both list callbacks end the refresh, because pull-to-refresh requests both lists and
        // either answer may arrive first.
        refreshLayout.finishRefresh();
        topNotesAdapter.updateData(list);
        // isMore decides whether the "more" footer is shown. Its click asks for this list again
        // with the false flag.
        topFooterView.setVisibility(isMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateBottomNotes(List<MeetingMeetingNoteSummaryBean> list, boolean isMore) {
        refreshLayout.finishRefresh();
        bottomNotesAdapter.updateData(list);
        bottomFooterView.setVisibility(isMore ? View.VISIBLE : View.GONE);
    }

    // tabitem自定义view
    private View buildTabView(int position, String name) {
        View tab = LayoutInflater.from(mContext).inflate(R.layout.meeting_activity_meeting_note_tab_item, null);
        TextView tv_name = tab.findViewById(R.id.tv_name);
        tv_name.setText(name);
        View view_bottom = tab.findViewById(R.id.view_bottom);

        if (position == 0) {
            //当前默认第一个被选种
            tv_name.setTextSize(15);
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextSize(15);
            view_bottom.setVisibility(View.GONE);
        }
        return tab;
    }

    public void setPresenter(MeetingNoteContract2.MeetingNotePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing.
        return !this.isFinishing();
    }

    protected MeetingNoteContract2.MeetingNotePresenter createPresenter() {
        // A presenter passed to setPresenter before getPresenter is called is reused. Otherwise a
        // new MeetingNotePresenter is created.
        return mPresenter == null ? new MeetingNotePresenter(this) : (MeetingNoteContract2.MeetingNotePresenter) mPresenter;
    }

    @Override
    protected void initData() {
        // The meeting code, role and step code come from the intent extras. A missing onMeeting
        // extra counts as in-meeting, because every read here defaults it to true.
        initParams(getIntent().getStringExtra("meetingCode"), getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        if (getIntent().getBooleanExtra("onMeeting", true)) {
            initTimeTips();
            setWindowsPosition();
        }
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestNames();
    }

    @Override
    protected void initView() {
        tipView = (TextView) findViewById(R.id.tv_meeting_notes_bottom_tip);
        reviewGuideView = findViewById(R.id.meeting_activity_meeting_notes_guide);
        reviewGuideButton = findViewById(R.id.btn_confirm);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout_meeting_notes);
        // Runs before the swipe listeners exist, which is why onTabSelected null-checks them.
        setupTabLayout();
        // 刷新
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_meeting_notes);
        // Pull-to-refresh reloads the names and both lists for the selected tab. Load-more is
        // turned off, so further pages come only through the footers.
        refreshLayout.setOnRefreshListener(this::refreshAll);
        refreshLayout.setEnableLoadMore(false);
        // 待处理
        topTitleView = (TextView) findViewById(R.id.meeting_activity_meeting_notes_top_title);
        topFooterView = (TextView) findViewById(R.id.meeting_activity_meeting_notes_top_footer);
        topNotesList = (RecyclerView) findViewById(R.id.meeting_activity_meeting_notes_top_list);
        topNotesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the role and "yes" or "no" for in-meeting, the same values sent
        // with the tracking events.
        topNotesAdapter = new MeetingActivityMeetingNoteAdapter(getIntent().getStringExtra("meetingRole"), getIntent().getBooleanExtra("onMeeting", true) ? "yes" : "no");
        topNotesAdapter.setListener(this::onTopNoteClicked);
        topNotesList.setAdapter(topNotesAdapter);
        topSwipeListener = new RecyclerTouchListener(this, topNotesList);
        // A click on a revealed swipe option in the top list sends a delete event, then removes
        // the note at that position from list 0. The event name depends on the stored scene code:
        // one of two names is sent, and none for any other code. A JSONException is caught, so the
        // removal still happens.
        topSwipeListener.setSwipeable(true).setSwipeOptionViews(R.id.meeting_activity_meeting_notes_swipe_option_id).setSwipeable(R.id.meeting_activity_meeting_notes_swipe_id, R.id.meeting_activity_meeting_notes_swipe_option_id, new RecyclerTouchListener.SwipeOptionClickListener() {
            @Override
            public void onSwipeOptionClicked(int viewID, int position) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("participants_type", getIntent().getStringExtra("meetingRole"));
                    jsonObject.put("inmeeting", getIntent().getBooleanExtra("onMeeting", true) ? "yes" : "no");
                    if ("morning_chufang".equals(PreferenceHelper.getString(mContext, "meeting_sceneCode", ""))) {
                        TrackManager.trackEvent("deleteminutes", jsonObject);
                    } else if ("morning_shoufang".equals(PreferenceHelper.getString(mContext, "meeting_sceneCode", ""))) {
                        TrackManager.trackEvent("sdeleteminutes", jsonObject);
                    }
                } catch (JSONException e) {
                }
                ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).removeNote(position, 0);
            }
        });
        topNotesList.addOnItemTouchListener(topSwipeListener);
        topFooterView.setOnClickListener(this::onTopMoreClick);
        // 其他
        bottomTitleView = (TextView) findViewById(R.id.meeting_activity_meeting_notes_bottom_title);
        bottomFooterView = (TextView) findViewById(R.id.meeting_activity_meeting_notes_bottom_footer);
        bottomNotesList = (RecyclerView) findViewById(R.id.meeting_activity_meeting_notes_bottom_list);
        bottomNotesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bottomNotesAdapter = new MeetingActivityMeetingNoteAdapter(getIntent().getStringExtra("meetingRole"), getIntent().getBooleanExtra("onMeeting", true) ? "yes" : "no");
        bottomNotesAdapter.setListener(this::onBottomNoteClicked);
        bottomNotesList.setAdapter(bottomNotesAdapter);
        bottomSwipeListener = new RecyclerTouchListener(this, bottomNotesList);
        // Mirrors the top-list swipe handler, but removes the note from list 1.
        bottomSwipeListener.setSwipeable(true).setSwipeOptionViews(R.id.meeting_activity_meeting_notes_swipe_option_id).setSwipeable(R.id.meeting_activity_meeting_notes_swipe_id, R.id.meeting_activity_meeting_notes_swipe_option_id, new RecyclerTouchListener.SwipeOptionClickListener() {
            @Override
            public void onSwipeOptionClicked(int viewID, int position) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("participants_type", getIntent().getStringExtra("meetingRole"));
                    jsonObject.put("inmeeting", getIntent().getBooleanExtra("onMeeting", true) ? "yes" : "no");
                    if ("morning_chufang".equals(PreferenceHelper.getString(mContext, "meeting_sceneCode", ""))) {
                        TrackManager.trackEvent("deleteminutes", jsonObject);
                    } else if ("morning_shoufang".equals(PreferenceHelper.getString(mContext, "meeting_sceneCode", ""))) {
                        TrackManager.trackEvent("sdeleteminutes", jsonObject);
                    }
                } catch (JSONException e) {
                }
                ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).removeNote(position, 1);
            }
        });
        bottomNotesList.addOnItemTouchListener(bottomSwipeListener);
        bottomFooterView.setOnClickListener(this::onBottomMoreClick);

        String title = getIntent().getStringExtra("title");
        // 悬浮按钮
        if (getIntent().getBooleanExtra("onMeeting", true)) {
            // The floating add-note button exists only in a meeting. Notes created with it are
            // passed to onNotesAdded.
            AddMeetingNoteView meetingNoteButton = AddMeetingNoteManagerKt.addFloatMeetingNoteButton(this, title, this::onNotesAdded);
            // 指引层
            if (UserPreferences.isMeetingReviewFirst()) {
                reviewGuideView.setVisibility(View.VISIBLE);
                reviewGuideButton.setOnClickListener(v -> onGuideConfirmed(meetingNoteButton, v));
            } else {
                reviewGuideView.setVisibility(View.GONE);
            }
            // setClick receives true only when the role is "host".
            setClick("host".equals(getIntent().getStringExtra("meetingRole")));
        } else {
            // Outside a meeting there is no floating button or guide, and the btn_jh_note_two view
            // is hidden.
            findViewById(R.id.btn_jh_note_two).setVisibility(View.GONE);
        }

        if (getIntent().getBooleanExtra("onMeeting", true)) {
            // Only in a meeting does the title carry the timer icon.
            setMiddleTitle(title, R.drawable.meeting_main_timer);
        } else {
            setMiddleTitle(title);
        }
        // Sends a page-view event with the role and in-meeting flag. Its name is chosen by scene
        // code in the same way as the delete events.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("participants_type", getIntent().getStringExtra("meetingRole"));
            jsonObject.put("inmeeting", getIntent().getBooleanExtra("onMeeting", true) ? "yes" : "no");
            if ("morning_chufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))) {
                TrackManager.trackEvent("reviewminutes", jsonObject);
            } else if ("morning_shoufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))) {
                TrackManager.trackEvent("sreviewminutes", jsonObject);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * When no tab is selected, for example because the people list was null and no tabs were
     * built, getSelectedTabPosition returns -1 and that value is passed to both requests.
     */
    private void refreshAll(RefreshLayout layout) {
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestNames();
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestTopNotes(tabLayout.getSelectedTabPosition(), true);
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestBottomNotes(tabLayout.getSelectedTabPosition(), true);
    }

    /**
     * Closes any open swipe row in the other list, toggles the state of this note in list 0, then
     * re-requests the names so the tab counts follow the change.
     */
    private void onTopNoteClicked(int position) {
        bottomSwipeListener.closeVisibleBG(null);
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).changeNoteState(position, 0);
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestNames();
    }

    /**
     * Passes false, unlike the true used for tab selection and refresh, for the currently selected
     * tab.
     */
    private void onTopMoreClick(View v) {
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestTopNotes(tabLayout.getSelectedTabPosition(), false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Mirrors onTopNoteClicked for list 1, closing any open swipe row in the top list first.
     */
    private void onBottomNoteClicked(int position) {
        topSwipeListener.closeVisibleBG(null);
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).changeNoteState(position, 1);
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestNames();
    }

    private void onBottomMoreClick(View v) {
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestBottomNotes(tabLayout.getSelectedTabPosition(), false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Matches the Kotlin function type that addFloatMeetingNoteButton takes, which must return
     * Unit. It forwards the new notes to the presenter.
     */
    private Unit onNotesAdded(List list) {
        ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).addNotes(list);
        return null;
    }

    /**
     * Hides this screen's guide and stores the flag as false. Only then does it start the floating
     * button's own guide, when there is a button.
     */
    private void onGuideConfirmed(AddMeetingNoteView meetingNoteButton, View v) {
        reviewGuideView.setVisibility(View.GONE);
        UserPreferences.putMeetingReviewFirst(false);
        if (meetingNoteButton != null) {
            meetingNoteButton.showGuide();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Makes the tabs scroll sideways and sets the indicator color. The listener expects each
     * custom view to be a LinearLayout with a TextView as child 0 and an underline view as child
     * 1.
     */
    private void setupTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE); // 可横向滚动
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.c_2C59E4));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中项文字变色并显示下划线
                View customView = tab.getCustomView();
                if ((customView instanceof LinearLayout)) {
                    LinearLayout ll = (LinearLayout) customView;
                    if (ll.getChildAt(0) != null && ll.getChildAt(0) instanceof TextView) {
                        ((TextView) ll.getChildAt(0)).setTextSize(15);
                        ((TextView) ll.getChildAt(0)).setTextColor(ContextCompat.getColor(mContext, R.color.c_FF2C59E4));
                    }
                    if (ll.getChildAt(1) != null && ll.getChildAt(1) instanceof View) {
                        ll.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
                // Any row left swiped open belongs to the old person's list, so both are closed
                // before the reload.
                if (topSwipeListener != null) {
                    topSwipeListener.closeVisibleBG(null);
                }
                if (bottomSwipeListener != null) {
                    bottomSwipeListener.closeVisibleBG(null);
                }
                // 待处理
                ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestTopNotes(tab.getPosition(), true);
                // 其他
                ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).requestBottomNotes(tab.getPosition(), true);
                // The name is passed on only when the position lies inside executors. If it does
                // not, the presenter keeps the name it already had.
                if (executors != null && executors.size() > tab.getPosition()) {
                    ((MeetingNoteContract2.MeetingNotePresenter) mPresenter).setExecutorName(executors.get(tab.getPosition()).userName);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Reverses the selection styling: sets the unselected color and hides the
                // underline.
                if (customView != null && (customView instanceof LinearLayout)) {
                    LinearLayout ll = (LinearLayout) customView;
                    if (ll.getChildAt(0) != null && ll.getChildAt(0) instanceof TextView) {
                        ((TextView) ll.getChildAt(0)).setTextSize(15);
                        ((TextView) ll.getChildAt(0)).setTextColor(ContextCompat.getColor(mContext, R.color.c_2C59E4));
                    }
                    if (ll.getChildAt(1) != null && ll.getChildAt(1) instanceof View) {
                        ll.getChildAt(1).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_meeting_notes;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

}
