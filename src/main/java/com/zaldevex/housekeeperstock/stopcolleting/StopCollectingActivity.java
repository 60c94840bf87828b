/*
 * Sets up the stop-collection management screen: a title bar whose left button closes the screen,
 * one fragment placed in R.id.container and chosen by AppConfig.roleType, and a page-view tracking
 * event sent after the fragment transaction is committed.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 停收管理页
 */
@Deprecated
public class StopCollectingActivity extends GodActivity {

    ReformCommonTitles titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stop_collecting;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleBar = (ReformCommonTitles) findViewById(R.id.ll_title_bar);
        titleBar.setMiddleTitle("停收管理");
        titleBar.setOnLeftClickListener(this::onBackClick);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Role types 1, 4, 5 and 6 get StopCollectingKeeperFragment, and every other value gets
        // StopCollectingMangerTopFragment.
        if (AppConfig.roleType != 1 && AppConfig.roleType != 4 &&
                AppConfig.roleType != 5 && AppConfig.roleType != 6) {
            transaction.replace(R.id.container, new StopCollectingMangerTopFragment()).commit();
        } else {
            transaction.replace(R.id.container, new StopCollectingKeeperFragment()).commit();
        }
        // A JSONException while building the event payload is only printed, so initViews still
        // finishes.
        try {
            JSONObject obj = new JSONObject();
            obj.put("title", "tingshou");
            TrackManager.trackEvent("JY_stock_view", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
