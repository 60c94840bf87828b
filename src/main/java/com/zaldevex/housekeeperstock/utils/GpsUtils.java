package com.zaldevex.housekeeperstock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * GPS系统服务工具类
 */
public class GpsUtils {

    /**
     * Returns true when either the GPS or the network provider is enabled, so network-only
     * location still counts as open.
     */
    public static boolean isGpsOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    public static void showOpenGps(Activity activity, int requestCode) {
        // The result comes back through onActivityResult with requestCode. Re-check isGpsOPen
        // there instead of trusting the result code.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }


}
