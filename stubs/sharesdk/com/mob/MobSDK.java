// Stand-in for MobTech MobSDK (com.mob.MobSDK): the application context the SDK works with.
package com.mob;

import android.annotation.SuppressLint;
import android.content.Context;

public final class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to init, else the running application (the SDK normally learns it from its provider at start-up). */
    @SuppressLint("PrivateApi")
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return context;
    }
}
