/*
 * Screen that inflates activity_personal_test and, after the base view setup, looks up the
 * fragment tagged "test" in the support fragment manager as a PersonalCenterFragment.
 */
package com.gallera.personal.activity;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.personal.R;
import com.gallera.personal.fragment.PersonalCenterFragment;

public class PersonalTestActivity extends GodActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_test;
    }

    @Override
    public void initViews() {
        super.initViews();
        PersonalCenterFragment personalCenterFragment = (PersonalCenterFragment) getSupportFragmentManager().findFragmentByTag("test");
    }
}
