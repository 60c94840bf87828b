/*
 * Hosts CluePoolListFragment under a common title bar. The title and an employee code are read
 * from intent extras. The code is handed to the fragment, which uses it as its keeper id for
 * loading the list and for opening clue details.
 */
package com.gallera.housekeeperrent.highsea.cluepool.poolList;

import android.text.TextUtils;
import android.view.View;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CluePoolListActivity extends GodActivity {

    private ReformCommonTitles commonTitles;
    private String titleName;

    private String employCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cluepool_list_layout;
    }

    @Override
    public void initViews() {
        titleName = getIntent().getStringExtra("name");
        employCode = getIntent().getStringExtra("employCode");
        commonTitles = findViewById(R.id.common_title);
        if(TextUtils.isEmpty(titleName)){
            // With no name extra, the title falls back to a fixed default.
            commonTitles.setMiddleTitle("线索");
        }else{
            commonTitles.setMiddleTitle(titleName);
        }
        // The left button only closes the activity. The click is then reported to Sensors
        // tracking.
        commonTitles.setOnLeftClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initDatas() {
        CluePoolListFragment fragment = CluePoolListFragment.newInstance(employCode);
        // The fragment replaces anything already in the container. commitAllowingStateLoss lets
        // the commit go ahead even after the activity's state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_continer, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

}
