package com.gallera.housekeepermeeting.base;

import android.content.Context;
import android.os.Bundle;

import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.housekeepermeeting.util.ActivityUtils;

/**
 * Base of the meeting screens (MeetingBaseActivity, MeetingBase2Activity, MeetingHomeBaseActivity).
 * mContext is this screen, set in onCreate. Each meeting screen is kept in ActivityUtils while it
 * is open, for finishAllMeetingActivity and backToMeeting.
 */
public class BaseActivity extends CommonBaseActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityUtils.addMeetingActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.removeMeetingActivity(this);
        super.onDestroy();
    }
}
