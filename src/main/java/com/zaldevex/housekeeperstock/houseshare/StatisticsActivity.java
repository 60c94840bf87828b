/*
 * Screen that shows a "data statistics" title bar and puts a StatisticsPopFragment into its
 * content frame. initViews creates the fragment first, then initView wires up the title and
 * commits the fragment transaction. The left title button simply closes the activity.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StatisticsActivity extends GodActivity {
    StatisticsPopFragment popFragment;
    @BindView(11597)
    ReformCommonTitles commonTitle;
    @BindView(11622)
    FrameLayout contentFrame;

    @Override
    public void initViews() {
        // The fragment must exist before initView, because initView hands it to the fragment
        // transaction.
        popFragment = StatisticsPopFragment.newInstance();
        initView();
    }

    public void initView(){
        commonTitle.setMiddleTitle("数据统计");
        commonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // replace removes any fragment already in content_frame before adding this one. commit is
        // scheduled, so the fragment is attached a little later, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,popFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.statistics_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
