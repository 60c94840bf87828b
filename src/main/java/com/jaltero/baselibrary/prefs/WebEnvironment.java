/*
 * Holds the current environment value in memory, defaulting to 3; setting it also saves it through
 * PreferenceHelper.
 */
package com.jaltero.baselibrary.prefs;

import android.content.Context;

public class WebEnvironment {

    private static int environment = 3;

    public static int getsEnvironment() {
        return environment;
    }

    public static void setsEnvironment(int current,Context context) {
        environment = current;
        PreferenceHelper.saveWebType(context,current);
    }
}
