/*
 * Hosts SelectKeeperFragment for one organization code received in the "code" extra and returns
 * the keepers checked there. Confirm finishes with result code 1217 and the comma-joined ids under
 * "keeperIds". Back finishes without setting a result, so the caller sees a cancelled result.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SelectKeeperActivity extends GodActivity {
    private ReformCommonTitles titleBar;
    private SelectKeeperFragment fragment;
    private TextView confirmView;
    private String keeperCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_keeper;
    }

    @Override
    public void initViews() {
        // Passed on to the hosted fragment in initDatas.
        keeperCode = getIntent().getStringExtra("code");
        titleBar = findViewById(R.id.title_bar);
        titleBar.setMiddleTitle("选择管家");
        titleBar.setOnLeftClickListener(v -> onBackClicked(v));
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onConfirmClicked(View view) {
        // Stays empty if the fragment is missing, so the caller still receives the extra.
        // SelectKeeperOrgActivity treats an empty string as no selection.
        String keeperIds = "";
        if (fragment != null) {
            keeperIds = fragment.getKeeperIds();
        }
        Intent intent = new Intent();
        intent.putExtra("keeperIds", keeperIds);
        setResult(1217, intent);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        fragment = SelectKeeperFragment.newInstance(keeperCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
