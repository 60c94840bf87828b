// Stand-in for the VR SDK helper (com.calroto.android.vrsdk.AppUtils, missing from the tree): facts about the app and device for the plugin.
package com.calroto.android.vrsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

final class AppUtils {
    static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 1 for a mobile network, 2 for any other connection, 0 for none. */
    static int getNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 1 : 2;
    }

    static String getSysModel(Context context) { return Build.MODEL; }

    static String getSysVersion(Context context) { return Build.VERSION.RELEASE; }

    static String getPackageName(Context context) { return context.getPackageName(); }
}
