/*
 * Wraps Android location services: it reports whether device location is switched on, and opens
 * the system location settings or this app's detail page so the user can change them. It also
 * holds a standalone digit check for plain strings. Every method is static and keeps no state.
 */
package com.zaldevex.housekeeperstock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * GPS系统服务工具类
 */
public class GpsUtils {

    public static boolean isGpsOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough: location counts as on when GPS or network positioning is
        // enabled, and as off only when both are disabled.
        if (gps || network) {
            return true;
        }
        return false;
    }

    public static void showOpenGps(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens this app's settings page, where the user can grant the location permission by hand.
     */
    public static void gotoPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * True when str is made of digits only, such as a time in epoch milliseconds.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0-9, while a
            // sign, a decimal point or a space makes the result false.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
