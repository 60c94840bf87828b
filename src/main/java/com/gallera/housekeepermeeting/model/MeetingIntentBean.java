/*
 * Copies meeting and step identifiers, a title and a position from an Android Intent's extras into
 * public fields, and defines the shared status strings.
 */
package com.gallera.housekeepermeeting.model;

import android.content.Intent;

import com.gallera.commonlib.utils.LogUtil2;

import java.io.Serializable;

public class MeetingIntentBean implements Serializable {
    public static final String STEP_INIT = "init";
    public static final String STEP_RUNNING = "running";
    public static final String STEP_COMPLETE = "complete";
    /**
     * Meeting statuses reuse the step strings, so MEETING_RUNNING.equals(STEP_RUNNING) is true;
     * only MEETING_UNUSUAL has no step counterpart.
     */
    public static final String MEETING_INIT = STEP_INIT;
    public static final String MEETING_COMPLETE = STEP_COMPLETE;
    public static final String MEETING_RUNNING = STEP_RUNNING;
    public static final String MEETING_UNUSUAL = "unusual";

    public String meetingCode;
    public String meetingConfigCode;
    public String meetingRole;
    public String stepCode;
    public String stepStatus;
    public String title;
    public int position;

    /**
     * A null intent fails on the first getStringExtra; the NullPointerException is caught and
     * logged, leaving every string null and position at 0 rather than -1, because the getIntExtra
     * default is never reached.
     */
    public MeetingIntentBean(Intent intent) {
        try {
            meetingCode = intent.getStringExtra("meetingCode");
            meetingConfigCode = intent.getStringExtra("meetingConfigCode");
            meetingRole = intent.getStringExtra("meetingRole");
            stepCode = intent.getStringExtra("stepCode");
            stepStatus = intent.getStringExtra("stepStatus");
            title = intent.getStringExtra("title");
            // With a non-null intent that lacks this extra, position becomes -1.
            position = intent.getIntExtra("position", -1);
        } catch (NullPointerException e) {
            e.printStackTrace();
            LogUtil2.error("MeetingIntentBean", "intent==null");
        }

    }
}
