package com.zaldevex.commonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online, for the screens that check before a request.
 */
public class NetworkUtil {

    /** True when the device has a connected network; false before the application is set. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        if (AppContext.application == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
