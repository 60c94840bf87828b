/*
 * Sets the achievement layout as the activity's content and does nothing more.
 */
package com.norrilio.manger;

import android.os.Bundle;

import com.norrilio.R;
import com.norrilio.base.BaseActivity;

public class MangerMainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_manger_achievement_activity);
    }
}
