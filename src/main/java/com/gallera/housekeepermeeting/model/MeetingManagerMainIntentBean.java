/*
 * Extends MeetingIntentBean with a meeting name and a start-time window, read from the same Intent
 * extras after the parent fields.
 */
package com.gallera.housekeepermeeting.model;

import android.content.Intent;

import com.gallera.commonlib.utils.LogUtil2;

public class MeetingManagerMainIntentBean extends MeetingIntentBean {
    public String earliestStartTime;
    public String latestStartTime;
    public String meetingName;

    public MeetingManagerMainIntentBean(Intent intent) {
        super(intent);
        // A null intent is caught once in super and again here, so it produces two error log lines
        // with the same tag and leaves these three fields null.
        try {
            earliestStartTime = intent.getStringExtra("earliestStartTime");
            latestStartTime = intent.getStringExtra("latestStartTime");
            meetingName = intent.getStringExtra("meetingName");
        } catch (NullPointerException e) {
            e.printStackTrace();
            LogUtil2.error("MeetingIntentBean", "intent==null");
        }
    }
}
