/*
 * Adds no behaviour to CommonBaseActivity; its onCreate override only delegates to the parent
 * class.
 */
package com.gallera.main;

import android.os.Bundle;

import com.gallera.commonlib.activity.CommonBaseActivity;

public class BaseActivity extends CommonBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
