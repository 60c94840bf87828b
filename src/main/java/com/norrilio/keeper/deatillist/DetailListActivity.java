/*
 * Hosts one DetailListFragment in the shared frame layout and passes the "typeCode" and
 * "detailsTitle" intent extras on to it. On recreation it takes the fragment the fragment manager
 * restored rather than making a new one.
 */
package com.norrilio.keeper.deatillist;

import android.os.Bundle;

import com.norrilio.base.BaseActivity;

public class DetailListActivity extends BaseActivity {

    private String typeCode;
    private String detailsTitle;

    private DetailListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        typeCode = getIntent().getStringExtra("typeCode");
        detailsTitle = getIntent().getStringExtra("detailsTitle");
        // A null bundle means first creation. Adding here again on recreation would put a second
        // fragment over the restored one.
        if (savedInstanceState == null) {
            listFragment = DetailListFragment.newInstance(typeCode, detailsTitle);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, listFragment).commitAllowingStateLoss();
        } else {
            listFragment = (DetailListFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        }
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
