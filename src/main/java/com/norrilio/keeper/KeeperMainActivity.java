/*
 * Hosts the performance screen: it inflates the activity layout and places one KeeperMainFragment
 * in the container, and it turns off the watermark text the base activity can show.
 */
package com.norrilio.keeper;

import android.os.Bundle;

import com.norrilio.R;
import com.norrilio.base.BaseActivity;

public class KeeperMainActivity extends BaseActivity{
    private KeeperMainFragment keeperMainFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_keeper);
        // After a recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when none is found; this stops two fragments stacking in the container.
        keeperMainFragment = (KeeperMainFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (keeperMainFragment == null) {
            keeperMainFragment = KeeperMainFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container,keeperMainFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isShowWaterText() {
        return false;
    }
}
