/*
 * Hosts the keeper manager home fragment, replacing whatever content_container_3 holds when data
 * initialisation starts.
 */
package com.gallera.management.activity;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.keepermangerhome.KeeperMangerHomeFragment;

public class HomeTestActivity extends GodActivity {
    @Override
    public void initDatas() {
        super.initDatas();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container_3,KeeperMangerHomeFragment.newInstance()).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_test_activity;
    }
}
