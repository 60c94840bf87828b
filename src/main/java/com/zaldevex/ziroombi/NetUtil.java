package com.zaldevex.ziroombi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks of the BI uploaders.
 */
public class NetUtil {

    /**
     * Whether the device is connected through Wi-Fi now; false without a context.
     */
    @SuppressWarnings("deprecation")
    public static boolean isWIFIConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
