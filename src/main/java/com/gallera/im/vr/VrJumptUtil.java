package com.gallera.im.vr;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Whether the VR call screen is already in front, so a new call does not open it twice.
 */
public class VrJumptUtil {

    /**
     * True when the top activity of the app's front task is VrCallActivity.
     */
    public static boolean isVrCallActivityTop(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && VrCallActivity.class.getName().equals(top.getClassName());
    }

    /**
     * The call screen can be opened (and its notification shown) while it is not already on top.
     */
    public static boolean isVrCallActivityJumpable(Context context) {
        return !isVrCallActivityTop(context);
    }
}
