package com.zaldevex.commonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state and id.
 */
public class DeviceUtils {

    /**
     * True only when there is an active network that is connected; false without a connectivity
     * service or an active network.
     */
    public static boolean checkNet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return info.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }

    /** The device id the app reports (the same one DensityUtils2 keeps). */
    public static String getDeviceId(Context context) {
        return DensityUtils2.getDeviceId();
    }
}
