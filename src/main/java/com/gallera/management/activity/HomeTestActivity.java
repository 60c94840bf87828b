package com.gallera.management.activity;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.keepermangerhome.KeeperMangerHomeFragment;

public class HomeTestActivity extends GodActivity {
    @Override
    public void initDatas() {
        super.initDatas();
        // replace, not add, leaves only this one home fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(2131369650,KeeperMangerHomeFragment.newInstance()).commit();
    }

    @Override
    public int getLayoutId() {
        return 2131562385;
    }
}
