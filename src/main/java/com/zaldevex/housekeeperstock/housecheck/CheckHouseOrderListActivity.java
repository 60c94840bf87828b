/*
 * Shows one order list fragment in the page's container, set up from the launching intent's search
 * text, filter type and filter value, and always with its filter controls hidden.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;

/**
 * @desc 查房单搜索结果列表
 */
public class CheckHouseOrderListActivity extends GodActivity {
    private CheckHouseOrderListFragment orderListFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_house_order_list;
    }

    @Override
    public void initViews() {
        findViewById(R.id.layout_title_bar_and_view_icon_container).setOnClickListener(this::closePage);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        orderListFragment = new CheckHouseOrderListFragment();

        String searchContent = getIntent().getStringExtra("searchContent");
        String screenType = getIntent().getStringExtra("screenType");
        String screenValue = getIntent().getStringExtra("screenValue");
        Bundle bundle = new Bundle();
        // Only non-empty extras are copied, so the fragment sees absent keys rather than empty
        // strings.
        if (!TextUtils.isEmpty(searchContent)) {
            bundle.putString("searchContent", searchContent);
        }
        if (!TextUtils.isEmpty(screenType)) {
            bundle.putString("screenType", screenType);
        }
        if (!TextUtils.isEmpty(screenValue)) {
            bundle.putString("screenValue", screenValue);
        }
        bundle.putBoolean("hideFilter", true);
        orderListFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction commit even after the activity's state has
        // been saved.
        transaction.replace(R.id.container_for_fragment, orderListFragment).commitAllowingStateLoss();
    }

    private void closePage(View v) {
        this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
