package com.gallera.login.base;

import android.os.Bundle;

import com.gallera.commonlib.activity.CommonBaseActivity;

/**
 * Base of the login module's screens; adds nothing to CommonBaseActivity.
 */
public class BaseActivity extends CommonBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
