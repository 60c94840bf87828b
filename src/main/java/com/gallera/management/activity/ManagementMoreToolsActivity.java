/*
 * Hosts ManagementMoreToolsFragment under a title bar reading "更多" with a back button that
 * finishes the page.
 */
package com.gallera.management.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementMoreToolsFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 更多工具
 */

public class ManagementMoreToolsActivity extends GodActivity {
    private ImageView backButton;
    private TextView titleView;

    @Override
    public void initViews() {
        super.initViews();
        backButton = (ImageView) findViewById(R.id.management_keeper_sauron_back);
        titleView = (TextView) findViewById(R.id.management_keeper_sauron_title);
        titleView.setText("更多");
        backButton.setOnClickListener(this::onBackClick);
        // A new fragment is added into management_more_tools_content only when the container
        // does not already hold a restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.management_more_tools_content) == null) {
            ManagementMoreToolsFragment toolsFragment = new ManagementMoreToolsFragment();
            // commit() schedules the add rather than running it at once, so the fragment is not
            // attached yet when initViews returns.
            getSupportFragmentManager().beginTransaction().add(R.id.management_more_tools_content, toolsFragment).commit();
        }
    }

    private void onBackClick(View view) {
        // Finishes without setting a result, so a caller waiting for one gets RESULT_CANCELED.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_more_tools;
    }
    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
