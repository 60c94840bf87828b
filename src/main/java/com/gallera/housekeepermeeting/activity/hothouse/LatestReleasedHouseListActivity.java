/*
 * Shows the newly released houses as two tabs, each a LatestReleasedHouseListFragment inside a
 * ViewPager. initView finds the views and wires their listeners. initData then asks the presenter
 * for the tab list and hands the meeting extras to initParams. When the presenter answers through
 * showReleasedTabs, the first two entries supply the button labels and the codes for the two
 * fragments. Tab buttons and page swipes both end in updateTabStyle, so the checked button and its
 * text colour follow the visible page.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.adapter.LatestReleasedHousePageAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.NameValueModel;
import com.gallera.housekeepermeeting.ui.MeetingStepPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LatestReleasedHouseListActivity extends MeetingBaseActivity implements ReleasedTabsContract.View2 {
    private ImageView backButton;
    private TextView titleView;
    private ImageView filterIcon;
    private TextView filterView;
    private RelativeLayout headerLayout;
    private RadioButton firstTabButton;
    private RadioButton secondTabButton;
    private RadioGroup tabGroup;
    private ViewPager viewPager;
    private TextView flowNextView;
    private String meetingCode2;
    private String meetingRole2;
    private String stepCode2;
    /**
     * Filled only by loadTabFragments, in page order: index 0 for the first tab and index 1 for
     * the second.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.latest_released_house_list_activity;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        // Delegates to stopRecording, which builds a ReleasedTabsPresenterImpl with this activity
        // as its view.
        return stopRecording();
    }

    /**
     * Writes the inherited presenter field that initData casts to ReleasedTabsContract.Presenter,
     * so any value given here must implement that interface.
     */
    public void setPresenter(ReleasedTabsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view counts as active until the activity starts finishing.
        return !isFinishing();
    }

    protected ReleasedTabsContract.Presenter stopRecording() {
        return new ReleasedTabsPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // titleView must already have been set by initView. The tab request goes out before the
        // intent extras are read, and the tabs arrive later through showReleasedTabs.
        this.titleView.setText("新释放房源");
        ((ReleasedTabsContract.Presenter) this.presenter).getReleasdHouseTabs();
        this.meetingCode2 = getIntent().getStringExtra("meetingCode");
        this.meetingRole2 = getIntent().getStringExtra("meetingRole");
        this.stepCode2 = getIntent().getStringExtra("stepCode");
        // Each of the three extras is null when the launching intent lacks it, and it is passed on
        // as is.
        initParams(this.meetingCode2, this.meetingRole2, this.stepCode2);
    }

    /**
     * Needs at least two entries: list.get(1) throws on a shorter list, and any entries after the
     * second are ignored. Each fragment is built from its entry's code, so the second tab shows
     * the list for list.get(1).getCode().
     */
    private void loadTabFragments(List<NameValueModel> list) {
        LatestReleasedHouseListFragment newInstance = LatestReleasedHouseListFragment.newInstance(list.get(0).getCode());
        LatestReleasedHouseListFragment newInstance2 = LatestReleasedHouseListFragment.newInstance(list.get(1).getCode());
        this.fragments.add(newInstance);
        this.fragments.add(newInstance2);
        LatestReleasedHousePageAdapter latestReleasedHousePageAdapter = new LatestReleasedHousePageAdapter(getSupportFragmentManager(), this.fragments);
        this.viewPager.setAdapter(latestReleasedHousePageAdapter);
    }

    /**
     * Position 0 checks the first button, and any other position, such as 1 or a stray 2, checks
     * the second. The selected button takes R.color.entry_adapter_color_3 and the other takes the
     * grey #979797.
     */
    private void updateTabStyle(int i) {
        if (i == 0) {
            this.firstTabButton.setChecked(true);
            this.secondTabButton.setChecked(false);
            this.firstTabButton.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
            this.secondTabButton.setTextColor(Color.parseColor("#979797"));
            return;
        }
        this.firstTabButton.setChecked(false);
        this.secondTabButton.setChecked(true);
        this.secondTabButton.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
        this.firstTabButton.setTextColor(Color.parseColor("#979797"));
    }

    @Override
    protected void initView() {
        // Every view must be found before bindListeners runs, because that method sets listeners
        // on these fields.
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.titleView = (TextView) findViewById(R.id.middle_title);
        this.filterIcon = (ImageView) findViewById(R.id.right_img);
        this.filterView = (TextView) findViewById(R.id.bottom_text);
        this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        this.firstTabButton = (RadioButton) findViewById(R.id.first_tab_button);
        this.secondTabButton = (RadioButton) findViewById(R.id.second_tab_button);
        this.tabGroup = (RadioGroup) findViewById(R.id.tab_group_3);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager_6);
        this.flowNextView = (TextView) findViewById(R.id.flow_next_view_2);
        bindListeners();
        initTimers();
    }

    private void bindListeners() {
        this.backButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.firstTabButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            viewPager.setCurrentItem(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.secondTabButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            viewPager.setCurrentItem(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.flowNextView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            getFlowNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // A tab click restyles the buttons at once and moves the pager. When the page actually
        // changes, onPageSelected then calls updateTabStyle again with the same index.
        this.firstTabButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            updateTabStyle(0);
            viewPager.setCurrentItem(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.secondTabButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            updateTabStyle(1);
            viewPager.setCurrentItem(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.filterView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Opens the step popup for the step code read from the intent, anchored below the
            // filter text.
            new MeetingStepPopupWindow(this.mContext, this.stepCode2).showAsDropDown(this.filterView);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int i) {
            }

            public void onPageScrolled(int i, float f, int i2) {
            }

            // Keeps the buttons in step with swipes, which do not pass through the click
            // listeners.
            public void onPageSelected(int i) {
                LatestReleasedHouseListActivity.this.updateTabStyle(i);
            }
        });
    }

    @Override
    public void showReleasedTabs(List<NameValueModel> list) {
        // Labels come from the first two names, and the same list then builds the fragments, so a
        // list with fewer than two entries fails here first.
        this.firstTabButton.setText(list.get(0).getName());
        this.secondTabButton.setText(list.get(1).getName());
        loadTabFragments(list);
    }
}
