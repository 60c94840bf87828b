/*
 * Achievement entry screen. initViews sets the title bar to 成就, wires its left button to close the
 * screen and swaps OKRHomeFragment into the frame container. getLayoutId and getStatusLightMode
 * give the GodActivity base the layout and status-bar mode to use.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.view.View;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;

/**
 * 成就入口
 */
public class AchievementActivity extends GodActivity {


    ReformCommonTitles titles;
    @Override
    public void initViews() {
        super.initViews();
        // 设置titlebar中文字
        titles = (ReformCommonTitles) findViewById(R.id.achievement_titles);
        titles.setMiddleTitle("成就");
        titles.setOnLeftClickListener(v -> onBackClicked(v));

        //加载布局
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout_about_achievement_activity, OKRHomeFragment.newInstance("OKRHomeFragment")).commit();
    }

    private void onBackClicked(View view) {
        // The view is reported to click tracking after finish has been requested.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_achievement_layout;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

}
