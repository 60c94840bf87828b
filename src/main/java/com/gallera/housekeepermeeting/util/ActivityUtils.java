package com.gallera.housekeepermeeting.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity helpers for the meeting screens.
 */
public class ActivityUtils {

    /** The open meeting screens, oldest first: the module's BaseActivity adds and removes them. */
    private static final List<Activity> meetingActivities = new ArrayList<>();

    public static void addMeetingActivity(Activity activity) {
        meetingActivities.add(activity);
    }

    public static void removeMeetingActivity(Activity activity) {
        meetingActivities.remove(activity);
    }

    /** Finishes every open meeting screen. */
    public static void finishAllMeetingActivity(Context context) {
        for (Activity activity : new ArrayList<>(meetingActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Back to the meeting's home: finishes the open step screens, keeping the home screens
     * (MeetingHomeBaseActivity: the meeting mains, history, the finish page).
     */
    public static void backToMeeting(Context context) {
        for (Activity activity : new ArrayList<>(meetingActivities)) {
            if (!(activity instanceof MeetingHomeBaseActivity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** The backToMeeting route: the same as {@link #backToMeeting(Context)}; its data is not read. */
    public static void backToMeeting(Context context, Bundle data) {
        backToMeeting(context);
    }

    /**
     * The Activity behind context, unwrapping ContextWrappers; null when there is none.
     */
    public static Activity getActivityByContext(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
