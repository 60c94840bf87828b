/*
 * Hosts a three-page pager of rent fee detail fragments under custom tabs, reading contract and
 * rent-back extras from the launching intent and passing them unchanged to every fragment, which
 * differ only by their first argument "1", "2" or "3". Each fragment reports scrolling with an
 * alpha value that goes straight to a mask view and also picks the back icon and tab colours. On a
 * tab switch the listener records the alpha of the tab being left and the tab being entered, and
 * then fades the mask between the two. The setup order in initJoinPoints matters.
 */
package com.zaldevex.commonpage.billpage.rentfeedetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.helper.BillActionHelper;
import com.zaldevex.commonpage.billpage.rentfeedetail.adapter.RentFeeTabAdapter;
import com.zaldevex.zrental.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RentFeeDetailActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ImageView backButton;
    private LayoutInflater inflater;
    private View maskView;
    private List<RentFeeDetailFragment> fragments = new ArrayList<>();

    /**
     * Alphas captured from the fragments by the tab listener. Both start at 0, so the first switch
     * only animates once a fragment reports a different value.
     */
    private float selectedAlpha;
    private float unselectedAlpha;
    private ValueAnimator alphaAnimator;
    private int selectedTabTextColor;
    private int unselectedTabTextColor;
    private int defaultTabIndex;

    /**
     * Intent extras, or null when there is no intent. They are forwarded unchanged to all three
     * fragments.
     */
    private String contractCode;
    private String rentBackId;
    private String expectDate;
    private String applyDate;
    private String rentbackType;
    private String subRentbackType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rent_fee_detail_activity);
        Intent intent = getIntent();
        if (intent != null) {
            defaultTabIndex = intent.getIntExtra("defaultSelectTabIndex", 0);
            contractCode = intent.getStringExtra("contractCode");
            rentBackId = intent.getStringExtra("rentBackId");
            expectDate = intent.getStringExtra("expectDate");
            applyDate = intent.getStringExtra("applyDate");
            // A missing int extra becomes the string "-1" rather than null, so fragments always
            // receive a numeric string for both types.
            rentbackType = String.valueOf(intent.getIntExtra("rentbackType", -1));
            subRentbackType = String.valueOf(intent.getIntExtra("subRentbackType", -1));

        }
        initJoinPoints();
    }

    private void initJoinPoints() {
        selectedTabTextColor = ContextCompat.getColor(this, R.color.rent_fee_detail_activity_color);
        unselectedTabTextColor = ContextCompat.getColor(this, R.color.rent_fee_detail_activity_color_2);
        inflater = LayoutInflater.from(this);

        maskView = findViewById(R.id.v_mask);
        backButton = findViewById(R.id.mIVBack);
        backButton.setOnClickListener(this::onBackClick);

        tabLayout = findViewById(R.id.mTabLayout);
        // This runs before setupWithViewPager, which adds its own listener to sync the pager.
        // Clearing listeners after that call would remove the sync listener too.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }

                int tabPosition = tab.getPosition();
                // Tabs outside the fragment list are bold-styled or animated only when they have a
                // matching fragment.
                if (tabPosition >= 0 && tabPosition < fragments.size()) {
                    if (fragments.get(tabPosition) != null) {
                        // The captured value is the alpha of the tab being entered. The animation
                        // goes from the alpha saved in onTabUnselected for the tab being left to
                        // this value.
                        selectedAlpha = fragments.get(tabPosition).getAlpha();
                    }
                    startAlphaAnimation();
                    BillActionHelper.tabTextBoldStyle(tab, true);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }

                int tabPosition = tab.getPosition();
                if (tabPosition >= 0 && tabPosition < fragments.size()) {
                    if (fragments.get(tabPosition) != null) {
                        unselectedAlpha = fragments.get(tabPosition).getAlpha();
                    }
                    BillActionHelper.tabTextBoldStyle(tab, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ViewPager viewPager = findViewById(R.id.mViewPager);
        // With three pages, a limit of 2 keeps every fragment attached from any position, so each
        // can still report its alpha when its tab is revisited.
        viewPager.setOffscreenPageLimit(2);
        fragments.clear();

        RentFeeDetailFragment roomRentBillFragment = RentFeeDetailFragment.getInstance("1", contractCode, rentBackId, expectDate, applyDate, rentbackType, subRentbackType);
        roomRentBillFragment.setScrollCallback(this::onFirstTabScroll);

        RentFeeDetailFragment liveFragment = RentFeeDetailFragment.getInstance("2", contractCode, rentBackId, expectDate, applyDate, rentbackType, subRentbackType);
        liveFragment.setScrollCallback(this::onSecondTabScroll);

        RentFeeDetailFragment mobileFragment = RentFeeDetailFragment.getInstance("3", contractCode, rentBackId, expectDate, applyDate, rentbackType, subRentbackType);
        mobileFragment.setScrollCallback(this::onThirdTabScroll);

        fragments.add(roomRentBillFragment);
        fragments.add(liveFragment);
        fragments.add(mobileFragment);

        viewPager.setAdapter(new RentFeeTabAdapter(getSupportFragmentManager(), fragments));
        // Linking fills the TabLayout from the adapter. Those tabs are then replaced with
        // custom-view tabs, because updateTabColors only recolours tabs that have a custom view.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.removeAllTabs();
        tabLayout.addTab(createTab("\u623f\u79df"));
        tabLayout.addTab(createTab("\u751f\u6d3b\u8d39"));
        tabLayout.addTab(createTab("\u7269\u54c1"));

        int defaultTabIndex = this.defaultTabIndex;
        // Out-of-range indexes fall back to the first page. For example, 5 or -1 becomes 0.
        if (defaultTabIndex < 0 || defaultTabIndex >= fragments.size()) {
            defaultTabIndex = 0;
        }
        viewPager.setCurrentItem(defaultTabIndex);
    }

    private void onBackClick(View view) {
        // The click is reported to the tracking helpers before and after finishing.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * All three scroll callbacks ignore the scroll deltas and only forward the fragment's alpha.
     */
    private void onFirstTabScroll(int dx, int dy, float alpha) {
        applyAlpha(alpha);
    }

    private void onSecondTabScroll(int dx, int dy, float alpha) {
        applyAlpha(alpha);
    }

    private void onThirdTabScroll(int dx, int dy, float alpha) {
        applyAlpha(alpha);
    }

    /**
     * Scroll updates set the mask, icon and colours immediately. Tab-switch animation only moves
     * the mask per frame.
     */
    private void applyAlpha(float alpha) {
        maskView.setAlpha(alpha);
        updateBackIcon(alpha);
    }

    private void startAlphaAnimation() {
        // Negative or equal alphas skip the animation, so the mask keeps its current alpha.
        if (unselectedAlpha < 0 || selectedAlpha < 0 || unselectedAlpha == selectedAlpha) {
            return;
        }

        // Example: leaving a tab at 0.2 and entering one at 0.8 fades the mask from 0.2 to 0.8
        // over 500 ms. At the end, updateBackIcon(0.8) chooses the second icon and style 2.
        alphaAnimator = ValueAnimator.ofFloat(unselectedAlpha, selectedAlpha);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(this::onAlphaUpdate);
        alphaAnimator.removeAllListeners();
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The icon and colours change only once, at the end, not on each frame.
                updateBackIcon(selectedAlpha);
            }
        });
        alphaAnimator.start();
    }

    private void onAlphaUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        maskView.setAlpha(animatedValue);
    }

    private void updateBackIcon(float alpha) {
        // Alpha below 0.6 gives icon R.drawable.rent_fee_detail_activity_drawable and style 1; 0.6 or above gives icon R.drawable.rent_fee_detail_activity_drawable_2
        // and style 2.
        if (alpha < 0.6) {
            backButton.setImageResource(R.drawable.rent_fee_detail_activity_drawable);
            updateTabColors(1);
        } else {
            backButton.setImageResource(R.drawable.rent_fee_detail_activity_drawable_2);
            updateTabColors(2);
        }
    }

    private void updateTabColors(int type) {
        // Every tab gets the same colour and indicator whichever tab is selected. Style 1 uses
        // selectedTabTextColor and style 2 uses unselectedTabTextColor.
        for (int i = 0, len = tabLayout.getTabCount(); i < len; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }

            View tabView = tab.getCustomView();
            if (tabView == null) {
                continue;
            }
            TextView titleTextView = tabView.findViewById(R.id.mTvTitle);
            View indicatorView = tabView.findViewById(R.id.mBSIIndicator);
            if (type == 1) {
                titleTextView.setTextColor(selectedTabTextColor);
                indicatorView.setBackgroundResource(R.drawable.rent_fee_detail_activity_drawable_4);
            } else {
                titleTextView.setTextColor(unselectedTabTextColor);
                indicatorView.setBackgroundResource(R.drawable.rent_fee_detail_activity_drawable_3);
            }
        }
    }

    private TabLayout.Tab createTab(String title) {
        TabLayout.Tab tab = tabLayout.newTab();
        // Inflating without attaching lets the tab own the view through setCustomView.
        View tabView = inflater.inflate(R.layout.rent_fee_detail_activity_2, tabLayout, false);
        TextView titleTextView = tabView.findViewById(R.id.mTvTitle);
        titleTextView.setText(title);
        titleTextView.setTextSize(17);
        tab.setCustomView(tabView);
        // The background is set on the tab's own view, behind the custom view.
        tab.view.setBackgroundColor(ContextCompat.getColor(tabLayout.getContext(), R.color.reform_common_titles_color_4));
        return tab;
    }

    @Override
    protected void onDestroy() {
        // Cancelling a running animator also calls its end listener, so updateBackIcon runs once
        // more before the views are torn down.
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        fragments.clear();
        super.onDestroy();
    }
}
