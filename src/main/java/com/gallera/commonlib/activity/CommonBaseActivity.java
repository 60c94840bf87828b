/*
 * Base activity that logs the simple name of the concrete subclass when it is created and
 * otherwise passes each lifecycle call on to FragmentActivity; onPause and onResume also carry the
 * LaunchTrace annotation.
 */
package com.gallera.commonlib.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.ziroombi.performance.apptrace.LaunchTrace;

public class CommonBaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag comes from getClass(), so each subclass logs its own name.
        LogUtil2.d("---------Base---------", getClass().getSimpleName());
    }


    @LaunchTrace
    @Override
    protected void onPause() {
        super.onPause();
    }

    @LaunchTrace
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
