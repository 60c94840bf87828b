/*
 * Checks whether the device can be asked for location: isOPen looks at the system providers, and
 * checkLocationPermission combines that with the fine-location permission into a status code.
 */
package com.gallera.commonlib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

public class LocationPermissionUtils {

    /**
     * 判断定位是否开启，GPS或者网络定位开启一个就认为是开启的
     *
     * @return true 表示开启
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough; for example GPS off with network on still returns true.
        if (gps || network) {
            return true;
        }
        return false;
    }


    /**
     * @return 1 位置服务没有打开  2 没有权限  0 说明打开，有权限
     */
    public static int checkLocationPermission(Activity context) {
        // The service check comes first, so code 1 is returned even when permission is also
        // missing.
        boolean isLocationSettingOn = LocationPermissionUtils.isOPen(context);
        if (!isLocationSettingOn){
            return 1;
        }

        // Only fine location counts: a coarse-only grant still returns 2.
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!hasLocationPermission) {
            return 2;
        }
        return 0;
    }


}
