/*
 * Hosts the daily inspection home screen. It reads the order fid and end time from the launching
 * intent and creates a DailyInspectionHomePresenter. initViews finds the title bar and tab list,
 * then asks the presenter to build the tab adapter, and initDatas asks it for the floor details;
 * bindAdapter shows a given adapter as a horizontal list. setCurFragment swaps root fragments
 * inside fl_content, and activity results are passed down to whichever root fragment is current.
 * The view callbacks write to views found in initViews, so they rely on it having run first.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.main.R;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemHomeTabAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 日巡详情页面
 *
 */
public class ZraDailyInspectionHomeActivity extends GodActivity<ZraDailyInspectionContract.Presenter> implements ZraDailyInspectionContract.ZraDailyInspectionView {

    private RecyclerView recyclerView;

    private ReformCommonTitles titleBar;

    private String orderFid;
    private String orderEndTime;

    private ZraDailyInspectionRootFragment curFragment;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // The extra keys mOrderFid and mOrderEndTime must match those set by the launcher; a
        // missing extra leaves the field null, and null is passed on as is.
        orderFid = getIntent().getStringExtra("mOrderFid");
        orderEndTime = getIntent().getStringExtra("mOrderEndTime");
    }

    @Override
    public DailyInspectionHomePresenter getPresenter() {
        return new DailyInspectionHomePresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        recyclerView = (RecyclerView) findViewById(R.id.rv_daily_inspection_home);
        titleBar = (ReformCommonTitles) findViewById(R.id.title_bar);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mPresenter.initAdapter();

    }

    @Override
    public void setTitle(String title) {
        titleBar.setMiddleTitle(title);
    }

    /**
     * Hides the previous root fragment and adds or shows the new one. For example, a first tap on
     * tab B hides A and adds B; going back to A hides B and shows the already added A.
     */
    @Override public void setCurFragment(ZraDailyInspectionRootFragment fragment) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            if (curFragment != null) {
                ft.hide(curFragment);
            }
            ft.add(R.id.fl_content, fragment).commitAllowingStateLoss();
        } else {
            ft.hide(curFragment).show(fragment).commitAllowingStateLoss();
        }

        curFragment = fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getFloorDetailInfoData(orderFid,orderEndTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zra_daily_inspection_home;
    }



    @Override public void bindAdapter(ZraDailyInspectionItemHomeTabAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);
    }


    /**
     * This forward is how the current root fragment gets results; it in turn hands results other
     * than request code 2021 to its sub fragment.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (curFragment != null) {
            curFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
