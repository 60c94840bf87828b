/*
 * Hosts two order lists in a ViewPager, with an "open"/"close" radio pair above it, and keeps the
 * checked radio, the visible page and currentType in step. Checking a radio moves the pager, and
 * swiping the pager checks the matching radio; both paths set currentType. The title bar's search
 * button passes currentType to the search screen. onCreate checks radio_open before attaching the
 * listeners, so that first check runs no listener.
 */
package com.gallera.workorder.remindpay;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.adpter.MyPageAdapter;
import com.gallera.workorder.base.BaseActivity;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 催收工单二级页面
 */
public class RemindPayOrderSubActivity extends BaseActivity {

    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitle;
    @BindView(R2.id.radio_open)
    RadioButton radioOpen;
    @BindView(R2.id.radio_close)
    RadioButton radioClose;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.vp_remindorder)
    ViewPager vpRemindOrder;
    /**
     * Index 0 is the "open" list and index 1 is the "close" list; both listeners rely on these
     * positions.
     */
    private ArrayList<Fragment> fragments;
    private MyPageAdapter pageAdapter;
    /**
     * RemindPayOrderSubFragment reads its type from its arguments under this same key.
     */
    private String remindOrderTypeKey = "remindOrderType";
    /**
     * Starts as "open", matching the radio checked in onCreate and the pager's first page.
     */
    private String currentType = "open";//工单类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remindpayorder_layout);
        ButterKnife.bind(this);
        initTitleBar();
        initFragments();
        // No listener is attached yet, so this only sets the checked state; the pager is already
        // on page 0 and currentType already "open".
        radioGroup.check(R.id.radio_open);
        initListeners();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // Each list learns its type only through the Bundle set as its arguments, before the
        // adapter takes it.
        RemindPayOrderFragment containOpenOrderFragment = new RemindPayOrderFragment();
        Bundle openBundle = new Bundle();
        openBundle.putString(remindOrderTypeKey, "open");
        containOpenOrderFragment.setArguments(openBundle);

        RemindPayOrderSubFragment notContainOpenOrderFragment = new RemindPayOrderSubFragment();
        Bundle closeBundle = new Bundle();
        closeBundle.putString(remindOrderTypeKey, "close");
        notContainOpenOrderFragment.setArguments(closeBundle);
        fragments.add(containOpenOrderFragment);
        fragments.add(notContainOpenOrderFragment);

        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        vpRemindOrder.setAdapter(pageAdapter);
    }

    private void initListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the change to analytics
                // SDKs; the paging logic sits between them.
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Clicking a radio moves the pager to the matching page and records the type that
                // the search button sends.
                if (R.id.radio_open == checkedId) {
                    vpRemindOrder.setCurrentItem(0);
                    currentType = "open";
                } else if (R.id.radio_close == checkedId) {
                    vpRemindOrder.setCurrentItem(1);
                    currentType = "close";
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        vpRemindOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the radio here fires onCheckedChanged, which calls setCurrentItem with
                // the page already shown. ViewPager reports no new selection for its current item,
                // so the two listeners do not loop.
                if (position == 0) {
                    radioGroup.check(R.id.radio_open);
                    currentType = "open";
                } else if (position == 1) {
                    radioGroup.check(R.id.radio_close);
                    currentType = "close";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitleBar() {
        mCommonTitle = this.findViewById(R.id.common_title);
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(true, 2);
        mCommonTitle.setMiddleTitle("催收工单");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //搜索
        mCommonTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // currentType is read at click time, so the search screen receives whichever tab
                // is showing.
                ActivityLauncher.startRemindPayOrderSearchActivity(RemindPayOrderSubActivity.this, currentType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
