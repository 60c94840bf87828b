/*
 * Opens the store data screen for the store code in the "storeCode" extra by adding one
 * StoreDataFragment to the frame container.
 */
package com.gallera.housekeeperstore.activity.data;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.fragment.data.StoreDataFragment;

/**
 * @desc :门店数据入口页面：展示门店数据首页
 */

public class StoreDataActivity extends GodActivity {
    private String storeCode;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        storeCode = getIntent().getStringExtra("storeCode");
    }
    @Override
    public void initViews() {
        super.initViews();
        StoreDataFragment fragment = StoreDataFragment.newInstance(storeCode);
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.frame, fragment).commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_data;
    }



}
