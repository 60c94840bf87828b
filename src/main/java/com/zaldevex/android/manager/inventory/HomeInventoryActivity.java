/*
 * Hosts the inventory statistics screen: after setting its layout, onCreate places a new
 * HomeInventoryFragment into the fl_home_inventroy container, and that fragment does all loading
 * and drawing.
 */
package com.zaldevex.android.manager.inventory;

import android.os.Bundle;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

/**
 * 库存统计
 */
public class HomeInventoryActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_inventory);
        initFragment();
    }


    /**
     * 初始化界面
     */
    private void initFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_home_inventroy, new HomeInventoryFragment())
                .commit();
    }
}
