/*
 * Tracks which activity objects currently hold window focus, keyed by class name. It notifies
 * registered IAppMethodProcessed listeners the first time a class gains focus, and again only
 * after that class has lost focus. The listener set is guarded by its own monitor, while the focus
 * set and the current-focus name are static and unsynchronized.
 */
package com.zaldevex.ziroombi.activity;

import com.zaldevex.ziroombi.base.IAppMethodProcessed;

import java.util.HashSet;
import java.util.Set;

public class AppMethodHandle {
    static private Object lock = new Object();
    private static HashSet<IAppMethodProcessed> listeners = new HashSet<>();


    private static Set<String> sFocusActivitySet = new HashSet<>();

    public static void windowFocus(Object obj,boolean isFocus) {
        final String activity = obj.getClass().getName();
        if (isFocus) {
            sFocusedActivity = activity;
            // add returns false for a class that is already focused, so repeated focus events
            // without a blur notify listeners only once.
            if (sFocusActivitySet.add(activity)) {
                synchronized (listeners) {
                    for (IAppMethodProcessed handler : listeners) {
                        handler.onActivityFocused(activity);
                    }
                }
            }
        } else {
            // Only resets the current name if the blurring class is the one recorded; a blur of
            // any other class leaves the name as it is.
            if (sFocusedActivity.equals(activity)) {
                sFocusedActivity = "default";
            }
            sFocusActivitySet.remove(activity);
        }
    }


    private static String sFocusedActivity = "default";

    public static void addListener(IAppMethodProcessed listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IAppMethodProcessed listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }


}
