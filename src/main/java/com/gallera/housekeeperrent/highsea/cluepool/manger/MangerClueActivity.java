/*
 * Shows one person's clue management screen: it reads the "name" and "employCode" extras that
 * ManagementTabListFragment puts into its intent, puts the name in the title bar, and places a
 * MangerClueFragment built from the code into the container.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.text.TextUtils;
import android.view.View;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MangerClueActivity extends GodActivity {

    private ReformCommonTitles titleBar;
    private MangerClueFragment clueFragment;
    private String employCode;
    private String titleName;

    @Override
    public int getLayoutId() {
        return R.layout.ajs;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        employCode = getIntent().getStringExtra("employCode");
        titleName = getIntent().getStringExtra("name");
        titleBar = (ReformCommonTitles) findViewById(R.id.tb);
        // The title bar keeps its default middle title when no name was passed.
        if (!TextUtils.isEmpty(titleName)){
            titleBar.setMiddleTitle(titleName);
        }
        titleBar.setOnLeftClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // employCode must already have been read in initViews; commitAllowingStateLoss still
        // commits after the state has been saved, at the risk of losing the transaction on
        // restore.
        clueFragment = MangerClueFragment.newInstance(employCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.did,clueFragment).commitAllowingStateLoss();
    }
}
