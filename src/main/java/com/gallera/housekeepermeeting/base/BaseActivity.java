package com.gallera.housekeepermeeting.base;

import android.content.Context;
import android.os.Bundle;

import com.gallera.commonlib.activity.CommonBaseActivity;

/**
 * Base of the meeting screens (MeetingBaseActivity, MeetingBase2Activity, MeetingHomeBaseActivity).
 * mContext is this screen, set in onCreate.
 */
public class BaseActivity extends CommonBaseActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
