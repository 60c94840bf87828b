/*
 * Shows three hot-house lists, one fragment per tab, in a ViewPager under a fixed horizontal tab
 * strip. initView finds the views and routes the back, filter and next clicks to onClick. initData
 * registers with EventBus, reads the intent extras and the title, then builds the tabs before the
 * fragments. Tab clicks and page swipes both go through selectTab, which moves the highlight and
 * asks the fragment at that position to reload its list. onDestroy undoes the EventBus
 * registration made in initData.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.activity.hothouse.fragment.HotHouseAllHouseFragment;
import com.gallera.housekeepermeeting.activity.hothouse.fragment.HotHouseBaseFragment;
import com.gallera.housekeepermeeting.activity.hothouse.fragment.HotHouseHaveDaikanFragment;
import com.gallera.housekeepermeeting.activity.hothouse.fragment.HotHouseViewPagerAdapter;
import com.gallera.housekeepermeeting.activity.hothouse.fragment.HotHouseYesterdayFragment;
import com.gallera.housekeepermeeting.adapter.MeetingActivityHotHouseTabAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.MeetingActivityHotHouseMo;
import com.gallera.housekeepermeeting.ui.MeetingStepPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingActivityHotHouseActivity extends MeetingBaseActivity implements HotHouseDetailContract.DetailView, View.OnClickListener {
    private RelativeLayout titleBar;
    private TextView titleView;
    private ImageView backButton;
    private ImageView filterIcon;
    private RecyclerView tabRecyclerView;
    private ViewPager viewPager;
    private RelativeLayout emptyDaikanLayout;
    private TextView emptyDaikanTextView;
    private TextView filterView;
    private TextView flowNextView;
    private MeetingActivityHotHouseTabAdapter tabAdapter;
    private ArrayList<String> tabTitles;
    private String meetingCode3;
    private String meetingRole3;
    private String stepCode3;
    private Context activityContext;
    private HotHouseDetailPresenter presenter2;
    /**
     * The index last passed to selectTab.
     */
    private int currentTab = 0;
    private HotHouseHaveDaikanFragment haveDaikanFragment;
    private HotHouseYesterdayFragment yesterdayFragment;
    private HotHouseAllHouseFragment allHouseFragment;
    /**
     * Holds the three fragments in tab order. selectTab relies on it having exactly three entries
     * and casts each index to its fragment type.
     */
    private List<HotHouseBaseFragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenter2 createPresenter() {
        return stopRecording();
    }

    /**
     * Builds the HotHouseDetailPresenter with this activity as its view.
     */
    protected HotHouseDetailContract.DetailPresenter stopRecording() {
        return new HotHouseDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // Kept as a Context for the tab adapter, the fragments and the popup built later.
        this.activityContext = this;
        this.titleBar = findViewById(R.id.header_layout);
        this.backButton = findViewById(R.id.back_button);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setImageResource(R.drawable.meeting_activity_hot_house_activity_drawable);
        this.backButton.setOnClickListener(this);
        this.titleView = findViewById(R.id.middle_title);
        this.filterIcon = findViewById(R.id.right_img);
        this.filterView = findViewById(R.id.bottom_text);
        this.filterView.setOnClickListener(this);
        this.tabRecyclerView = findViewById(R.id.tab_recycler_view_2);
        this.viewPager = findViewById(R.id.view_pager_5);
        this.emptyDaikanLayout = findViewById(R.id.empty_daikan_layout);
        this.emptyDaikanTextView = findViewById(R.id.empty_daikan_text_view);
        this.flowNextView = findViewById(R.id.flow_next_view);
        this.flowNextView.setOnClickListener(this);
        initTimers();
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so events reach onMessageEvent only in
        // between.
        EventBus.getDefault().register(this);
        String title = getIntent().getStringExtra("title");
        this.meetingCode3 = getIntent().getStringExtra("meetingCode");
        this.meetingRole3 = getIntent().getStringExtra("meetingRole");
        this.stepCode3 = getIntent().getStringExtra("stepCode");
        initParams(this.meetingCode3, this.meetingRole3, this.stepCode3);
        // A missing or empty "title" extra falls back to the default title.
        if (TextUtils.isEmpty(title)) {
            title = "经营-火房";
        }
        this.titleView.setText(title);
        // Tabs come first because the page listener added in initFragments calls selectTab, which
        // needs tabAdapter.
        initTabs();
        initFragments();
    }

    private void initTabs() {
        // The order of these titles must match the fragment order in initFragments. A tab position
        // is used both as the page index and to pick the tracked title.
        this.tabTitles = new ArrayList();
        this.tabTitles.add("有带看火房");
        this.tabTitles.add("昨日新出火房");
        this.tabTitles.add("全部火房");
        this.tabAdapter = new MeetingActivityHotHouseTabAdapter(this.activityContext, this.tabTitles);
        // Scrolling is turned off so the three tabs stay put.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activityContext, LinearLayoutManager.HORIZONTAL, false) {
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        this.tabRecyclerView.setLayoutManager(linearLayoutManager);
        this.tabRecyclerView.setAdapter(this.tabAdapter);
        this.tabAdapter.setOnItemClickListener(new MeetingActivityHotHouseTabAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Moves the pager and runs selectTab, then logs the chosen tab's title under
                // "house_type".
                viewPager.setCurrentItem(position);
                selectTab(position);
                TrackManager.trackEvent("meetingScreenHouse", "house_type",
                        tabTitles.get(position));
            }
        });
    }

    private void initFragments() {
        // Clearing first keeps the list at three entries, which selectTab checks before casting.
        this.fragments.clear();
        this.haveDaikanFragment = HotHouseHaveDaikanFragment.newInstance(this.activityContext);
        this.yesterdayFragment = HotHouseYesterdayFragment.newInstance(this.activityContext);
        this.allHouseFragment = HotHouseAllHouseFragment.newInstance(this.activityContext);
        this.fragments.add(this.haveDaikanFragment);
        this.fragments.add(this.yesterdayFragment);
        this.fragments.add(this.allHouseFragment);
        // The adapter receives an empty title list alongside the three fragments.
        HotHouseViewPagerAdapter pageAdapter = new HotHouseViewPagerAdapter(getSupportFragmentManager(),
                new ArrayList<>(), this.fragments);
        this.viewPager.setAdapter(pageAdapter);
        // A limit equal to the fragment count keeps all three pages alive while another page is
        // shown.
        this.viewPager.setOffscreenPageLimit(this.fragments.size());
        // Set before the listener is added, so this first selection does not reach selectTab.
        this.viewPager.setCurrentItem(0);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int i) {
            }

            public void onPageScrolled(int i, float f, int i2) {
            }

            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * Updates the highlight, then calls the list loader of the fragment at that position. For
     * example, position 1 calls getFireHouseYesterdaySignedList on the yesterday fragment. A
     * position above 2 only changes currentTab and the highlight.
     */
    private void selectTab(int position) {
        this.currentTab = position;
        this.tabAdapter.setSelectedPosition(position);
        if (this.currentTab == 0) {
            if (this.fragments != null && this.fragments.size() == 3) {
                ((HotHouseHaveDaikanFragment)this.fragments.get(0)).getFireHouseWithAppointList();
            }
        } else if (this.currentTab == 1) {
            if (this.fragments != null && this.fragments.size() == 3) {
                ((HotHouseYesterdayFragment)this.fragments.get(1)).getFireHouseYesterdaySignedList();
            }
        } else if (this.currentTab == 2 &&
                this.fragments != null && this.fragments.size() == 3) {
            ((HotHouseAllHouseFragment)this.fragments.get(2)).getAllFireHouse();
        }
    }

    /**
     * Delivered on the main thread while the activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedValue2 typedValue) {
        if ("HotHouseHaveDaikanFragment".equals(typedValue.getType())) {
            HotHouseHaveDaikanFragment haveDaikanFragment = this.haveDaikanFragment;
        } else if ("HotHouseAllHouseFragment".equals(typedValue.getType())) {
            HotHouseAllHouseFragment allHouseFragment = this.allHouseFragment;
        }
    }

    @Override
    public RelativeLayout getRlEmptyDaikan() {
        return this.emptyDaikanLayout;
    }

    public TextView getTvEmptyDaikan() {
        return this.emptyDaikanTextView;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setData(MeetingActivityHotHouseMo houseMo) {

    }

    @Override
    public Intent getExtraData() {
        // Hands back the launching intent, so callers can read the same extras that initData used.
        return getIntent();
    }

    public void setPresenter(HotHouseDetailContract.DetailPresenter presenter) {
        // Because of the cast, any presenter passed here must be a HotHouseDetailPresenter, or a
        // ClassCastException is thrown.
        this.presenter2 = (HotHouseDetailPresenter)presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The tracking call after the branches runs for every click.
        VdsAgent.onClick(this, v);
        if (R.id.back_button == v.getId()) {
            finish();
        } else if (R.id.bottom_text == v.getId()) {
            new MeetingStepPopupWindow(this.activityContext, this.stepCode3).showAsDropDown(this.filterView);
        } else if (R.id.flow_next_view == v.getId()) {
            getFlowNext();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_hot_house_activity;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
