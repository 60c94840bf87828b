// Stand-in for AgentWeb under the shrinker's name com.just.agentweb.z (its log helper): writes to the Android log.
package com.just.agentweb;

import android.util.Log;

public final class z {
    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
