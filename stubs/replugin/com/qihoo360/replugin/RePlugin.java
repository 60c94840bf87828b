// Stand-in for the RePlugin host library (com.qihoo360.replugin.RePlugin): no plugins are installed here, so no plugin class loader is found and no plugin activity starts.
package com.qihoo360.replugin;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public class RePlugin {
    public static ClassLoader fetchClassLoader(String pluginName) {
        return null;
    }

    public static boolean startActivity(Context context, Intent intent) {
        return false;
    }

    public static class App {
        private static RePluginConfig config;

        public static void attachBaseContext(Application application, RePluginConfig pluginConfig) {
            config = pluginConfig;
        }

        public static void onCreate() { }
        public static void onLowMemory() { }
        public static void onTrimMemory(int level) { }
        public static void onConfigurationChanged(Configuration configuration) { }
    }
}
