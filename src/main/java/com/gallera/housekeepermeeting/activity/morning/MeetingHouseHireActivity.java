/*
 * Shows one meeting step with a person's monthly figures (new customers, brings, new signs), a
 * four-column grid of other figures and a list of keepers, refreshed by pull-down and driven by a
 * HomePageContract presenter. initView binds the views, turns off load-more and requests the data
 * and the title. It also hides the keeper block until keeper data arrives. The presenter then
 * calls setContentsList, setKeeperData, setNextTimer and setRefresh. A first-run guide overlay,
 * controlled by the "first_meeting_hire" preference, covers the screen, and a layout listener
 * places its floating tip under the first keeper row.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.housekeepermeeting.adapter.KeeperItemStatisticsAdapter;
import com.gallera.housekeepermeeting.adapter.KeeperStatisticsAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.SimpleModel;
import com.gallera.housekeepermeeting.ui.ReMeasureRecyclerView;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.List;

public class MeetingHouseHireActivity extends MeetingBaseActivity implements HomePageContract.View2 {
    private ImageView backButton;
    private TextView titleText;
    private ImageView bottomIcon;
    private TextView bottomText;
    private RelativeLayout headerLayout;
    private TextView timerLabel;
    private Chronometer timerOne;
    private Chronometer timerTwo;
    private TextView timerSuffix;
    private RelativeLayout timerLayout;
    private TextView nameText;
    private TextView statsTitle;
    private TextView statsSubtitle;
    private TextView newCustomersLabel;
    private TextView newCustomersValue;
    private TextView bringsLabel;
    private TextView bringsValue;
    private TextView newSignsLabel;
    private TextView newSignsValue;
    private RecyclerView itemStatsList;
    private TextView hiddenHint;
    /**
     * Used only for pull-to-refresh; initView turns load-more off.
     */
    private SwipeScrollViewDataLayout swipeLayout;
    private TextView bottomLeftText;
    private TextView bottomRightText;
    private LinearLayout bottomBar;
    private View divider;

    private LinearLayout keeperContainer;
    private TextView floatingTip;
    private ImageView infoIcon;
    private TextView helpButton;
    private TextView footerText;
    /**
     * The first-run guide; its touch listener swallows touches so the content under it cannot be
     * used until the help button closes it.
     */
    private ConstraintLayout guideOverlay;
    private NestedScrollView scrollView;
    private ReMeasureRecyclerView keeperList;

    /**
     * Replaced by each non-empty setKeeperData call rather than updated in place.
     */
    private KeeperStatisticsAdapter keeperAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Left empty because the first requests are made at the end of initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.middle_title);
        bottomIcon = findViewById(R.id.right_img);
        bottomText = findViewById(R.id.bottom_text);
        headerLayout = findViewById(R.id.header_layout);
        timerLabel = findViewById(R.id.timer_label);
        timerOne = findViewById(R.id.timer_one);
        timerTwo = findViewById(R.id.timer_two);
        timerSuffix = findViewById(R.id.timer_suffix);
        timerLayout = findViewById(R.id.timer_layout);
        nameText = findViewById(R.id.name_text_6);
        statsTitle = findViewById(R.id.stats_title);
        statsSubtitle = findViewById(R.id.stats_subtitle);
        newCustomersLabel = findViewById(R.id.new_customers_label);
        newCustomersValue = findViewById(R.id.new_customers_value);
        bringsLabel = findViewById(R.id.brings_label);
        bringsValue = findViewById(R.id.brings_value);
        newSignsLabel = findViewById(R.id.new_signs_label);
        newSignsValue = findViewById(R.id.new_signs_value);
        keeperList = findViewById(R.id.keeper_list_2);
        itemStatsList = findViewById(R.id.content_recycler);
        hiddenHint = findViewById(R.id.hidden_hint);
        swipeLayout = findViewById(R.id.refresh_layout_11);
        bottomLeftText = findViewById(R.id.bottom_left_text);
        bottomRightText = findViewById(R.id.tv_bottom_two_button);
        bottomBar = findViewById(R.id.bottom_bar_2);
        divider = findViewById(R.id.divider_4);
        keeperContainer = findViewById(R.id.keeper_container);
        floatingTip = findViewById(R.id.floating_tip);
        infoIcon = findViewById(R.id.back_icon);
        helpButton = findViewById(R.id.help_button);
        footerText = findViewById(R.id.footer_text);
        guideOverlay = findViewById(R.id.guide_overlay);
        scrollView = findViewById(R.id.scroll_view_8);
        // The refresh requests only getData, not getTitleName, so a refresh leaves the title as it
        // was.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HomePageContract.Presenter)presenter).getData();
            }
        });
        // The screen shows a single page, so the load-more gesture is turned off.
        swipeLayout.setCanLoadMore(false);

        //获取房管家信息
        ((HomePageContract.Presenter)presenter).getData();
        ((HomePageContract.Presenter)presenter).getTitleName();
        //扒好了房管家数据，再显示房管家信息，以免出现页面跳动
        keeperContainer.setVisibility(View.GONE);
        // INVISIBLE keeps the divider's space in the layout, while keeperContainer uses GONE and
        // takes no space.
        divider.setVisibility(View.INVISIBLE);
        initTimers();
    }

    /**
     * Returns a new presenter from createPresenter on each call.
     */
    protected BasePresenter2 stopRecording() {
        return createPresenter();
    }

    protected HomePageContract.Presenter createPresenter() {
        return new HomePagePresenter(this);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    /**
     * Unlike the target screen, this view does not change the bottom button label or click state
     * here; setNextTimer handles that.
     */
    @Override
    public void setTitle(String name, String windowsPosition) {
        titleText.setText(name);
        setWindowsPosition(windowsPosition);
    }

    @Override
    public void setContentsList(SimpleModel profile) {
        // The font is loaded from assets on every call and applied only to the three value fields,
        // not to their labels.
        Typeface mFont = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        nameText.setText(profile.getName());
        newCustomersLabel.setText(profile.getTextMonthNewCustomers());
        newCustomersValue.setText(profile.getMonthNewCustomers());
        newCustomersValue.setTypeface(mFont);
        bringsLabel.setText(profile.getTextMonthBrings());
        bringsValue.setText(profile.getMonthBrings());
        bringsValue.setTypeface(mFont);
        newSignsLabel.setText(profile.getTextMonthNewSigns());
        newSignsValue.setText(profile.getMonthNewSigns());
        newSignsValue.setTypeface(mFont);
        // A new grid adapter is built on every call; GridLayoutManager(…, 4) lays the other
        // figures out four per row.
        KeeperItemStatisticsAdapter itemStatisticsAdapter = new KeeperItemStatisticsAdapter(mContext,profile.getOthers());
        itemStatsList.setLayoutManager(new GridLayoutManager(mContext,4));
        itemStatsList.setAdapter(itemStatisticsAdapter);
        // The hint is hidden once profile data arrives, and nothing in this screen shows it again.
        hiddenHint.setVisibility(View.GONE);
    }

    @Override
    public void setKeeperData(List<SimpleModel.KeepersBean> keepers) {
        // A null or empty list returns here, so keeperContainer stays GONE as initView left it.
        if (keepers == null || keepers.size() == 0) {
            return;
        }
        keeperContainer.setVisibility(View.VISIBLE);
        // Both branches build a new adapter; only the first attaches the layout manager, and it
        // stays attached for the later adapters.
        if (keeperAdapter == null) {
            keeperAdapter = new KeeperStatisticsAdapter(this, keepers);
            keeperList.setLayoutManager(new LinearLayoutManager(
                    getViewContext(), LinearLayoutManager.VERTICAL, false));
            keeperList.setAdapter(keeperAdapter);
        } else {
            keeperAdapter = new KeeperStatisticsAdapter(this, keepers);
            keeperList.setAdapter(keeperAdapter);
        }
        // The default true means the guide appears on the first call ever. The flag is written
        // false at once, so a later call, for example after a pull-to-refresh, takes the else
        // branch and hides the overlay even if it is still showing.
        if (PreferenceHelper.getBoolean(getViewContext(), "first_meeting_hire", true)){
            // Returning true consumes every touch on the overlay so it does not reach the views
            // underneath.
            guideOverlay.setOnTouchListener((v, e) -> true);
            helpButton.setOnClickListener(v -> onGuideClicked(v));
            // The listener stays registered, so adjustFloatingTip runs again on every global
            // layout pass and recomputes the tip position.
            keeperList.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustFloatingTip());
            guideOverlay.setVisibility(View.VISIBLE);
            PreferenceHelper.putBoolean(getViewContext(), "first_meeting_hire", false);
        } else {
            guideOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the guide and records the click for analytics; the preference flag was already
     * cleared when the guide was shown.
     */
    private void onGuideClicked(View v) {
        guideOverlay.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void adjustFloatingTip() {
        // Before the list has laid out any rows there is no row height to use, so the tip is left
        // where it is until a later layout pass.
        if (keeperList == null || keeperList.getChildCount() <= 0) {
            return;
        }
        // Top margin = container height + 10dp + 48dp + 60dp − 40dp + first row height. Example:
        // at 2px per dp, a 300px container and a 120px first row give 300 + 20 + 96 + 120 − 80 +
        // 120 = 576px.
        int showFloatingTop = keeperContainer.getMeasuredHeight();
        int helpTextHeight = DensityUtils2.dp2px(48);
        int padding = DensityUtils2.dp2px(10);
        int tip = DensityUtils2.dp2px(60);
        int tipPadding = DensityUtils2.dp2px(40);

        //计算高度
        int height = showFloatingTop + padding + helpTextHeight + tip - tipPadding;
        // Only the first keeper row's height is added, which places the tip just below that row.
        int keeperHeight = keeperList.getChildAt(0).getMeasuredHeight();
        // A new LayoutParams object replaces any constraints floatingTip had, so the tip is pinned
        // only to the overlay's top and right edges, with a 24dp right margin.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatingTip.setPadding(DensityUtils2.dp2px(8), DensityUtils2.dp2px(5),
                DensityUtils2.dp2px(8), DensityUtils2.dp2px(5));
        layoutParams.topToTop = R.id.guide_overlay;
        layoutParams.rightToRight = R.id.guide_overlay;
        layoutParams.setMargins(0, height + keeperHeight, DensityUtils2.dp2px(24), 0);
        floatingTip.setLayoutParams(layoutParams);
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        if (isRefresh) {
            swipeLayout.setRefreshing(isRefresh);
        } else {
            swipeLayout.finishLoading();
        }
    }

    @Override
    public void setName(String name) {
        nameText.setText(name);
    }

    @Override
    public void initCommon(String topStr, String bottomStr, String progress) {
        initParams(topStr, bottomStr, progress);
    }

    /**
     * On the last step the bottom action is enabled through setClick(true, false). Otherwise stop
     * is multiplied by 1000 before setTimer, so 90 becomes 90000.
     */
    @Override
    public void setNextTimer(int stop, boolean isEnd) {
        if (isEnd) {
            setClick(true, false);
        } else {
            setTimer(stop * 1000);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_house_hire_activity;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    public void setPresenter(HomePageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stays true until finish() has been requested, so callbacks can skip updating a screen that
     * is closing.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
