/*
 * Hosts two ZsworkSecurityLogFragment pages in a ViewPager. Both pages are built from the same
 * Intent extras and differ only in the span passed, 1 or 7. Two text tabs act as a switch: tapping
 * one moves the pager, and the pager's page change listener restyles the tabs, so the highlight
 * follows both taps and swipes. initData9 looks up the views, while initView reads the extras,
 * builds the fragments and the pager, and then attaches the listeners, so initView needs those
 * views already found.
 */
package com.zaldevex.zsmart.workstation.security.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.ZsworkPresenterBaseActivity;
import com.zaldevex.zsmart.workstation.common.adapter.MyFragmentPagerAdapter;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;
import com.zaldevex.zsmart.workstation.model.security.responsebody.RepairOrderPageResp;

import java.util.ArrayList;

public class ZsworkSecurityLogActivity extends ZsworkPresenterBaseActivity
    implements View.OnClickListener,SecurityLogActivityContract.SecurityLogActivityView {

    /**
     * Page 0, created with a span of 1.
     */
    private ZsworkSecurityLogFragment dayLogFragment;
    /**
     * Page 1, created with a span of 7.
     */
    private ZsworkSecurityLogFragment weekLogFragment;
    private ArrayList<Fragment> fragments;
    private MyFragmentPagerAdapter pagerAdapter;
    private TextView allTab;
    private TextView lockTab;
    private ViewPager viewPager;
    /**
     * The "devUuid" extra, passed unchanged to both fragments.
     */
    private String devUuid3;

    @Override
    protected SecurityLogActivityContract.SecurityLogActivityPresenter createPresenter() {
      return new DeviceInfoPresenterImpl(this);
    }

    @Override
    protected void initData9() {
        allTab = findViewById(R.id.tv_all_record);
        lockTab = findViewById(R.id.tv_lock_record);
        viewPager = findViewById(R.id.vp_log);
    }

    @Override
    public void setPresenter(SecurityLogActivityContract.SecurityLogActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Missing string extras arrive as null and lockRecord defaults to 0; each fragment falls
        // back on its own when hid is empty.
        devUuid3 = intent.getStringExtra("devUuid");
        String hid = intent.getStringExtra("hid");
        String roomCode = getIntent().getStringExtra("roomCode");
        String houseCode = getIntent().getStringExtra("houseCode");
        setTitleText(getResources().getString(R.string.security_log_manager), true);
        titleBar.setBottomLineVisible(false);
        int lockRecord = getIntent().getIntExtra("lockRecord", 0);
        dayLogFragment = ZsworkSecurityLogFragment.newInstance(devUuid3, 1,lockRecord,hid,roomCode,houseCode);
        weekLogFragment = ZsworkSecurityLogFragment.newInstance(devUuid3, 7,lockRecord,hid,roomCode,houseCode);
        fragments = new ArrayList<>();
        fragments.add(dayLogFragment);
        fragments.add(weekLogFragment);

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);


        bindListeners();
    }

    private void bindListeners() {
        allTab.setOnClickListener(this);
        lockTab.setOnClickListener(this);

        // Swipes and tab taps both end up here, which keeps the tab highlight in step with the
        // visible page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights allTab, and any other page highlights lockTab.
                if (position == 0) {
                    updateTabStyle(allTab, true);
                    updateTabStyle(lockTab, false);
                } else {
                    updateTabStyle(allTab, false);
                    updateTabStyle(lockTab, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // allTab selects page 0 and lockTab selects page 1; the tab styling then follows through
        // onPageSelected.
        if (id == R.id.tv_all_record) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.tv_lock_record) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * A selected tab gets the fd colour on the navigation bar shape; an unselected tab gets
     * text_h_color on a transparent background.
     */
    private void updateTabStyle(TextView tab,boolean isSelected) {
        if (isSelected) {
            tab.setTextColor(getResources().getColor(R.color.fd));
            tab.setBackgroundResource(R.drawable.shape_task_navigationbar);
        } else {
            tab.setTextColor(getResources().getColor(R.color.text_h_color));
            tab.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public ZsworkCommonTitle getTitleView() {
        return titleBar;
    }

    @Override
    public void bindViewData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.zswork_security_action_layout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }


    @Override
    public void setInfoData(RepairOrderPageResp repairOrderPageResp) {

    }
}
