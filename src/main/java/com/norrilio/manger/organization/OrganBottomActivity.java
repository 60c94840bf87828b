/*
 * Full-screen host for one organization table: reads the name, level, type and deptCode extras,
 * shows the name as the title and places an OrganBottomFragment in detail mode into the content
 * container.
 */
package com.norrilio.manger.organization;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.norrilio.R;

public class OrganBottomActivity extends GodActivity {

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organ_bootom;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        String title = intent.getStringExtra("name");
        String level = intent.getStringExtra("level");
        String type = intent.getStringExtra("type");
        String deptCode = intent.getStringExtra("deptCode");
        CommonTitleView titleView = findViewById(R.id.topview);
        titleView.setMiddleTitle(title);
        // Passing true makes the fragment's look-more reload data in place instead of opening
        // another copy of this screen.
        setCurrentFragment(OrganBottomFragment.newInstance(true, type, deptCode, level), R.id.content_layout);
    }

    public void setCurrentFragment(Fragment fragment, int id) {
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Adds only when not yet attached; commitAllowingStateLoss lets the add run even after
        // state has been saved, at the cost of it being missing from restored state.
        if (!fragment.isAdded()) {
            ft.add(id, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
