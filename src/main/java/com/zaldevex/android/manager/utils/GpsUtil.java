/*
 * Reports whether location can be used: a location provider must be on and fine-location
 * permission granted. checkLocationPermission passes a CheckLocationPermissionClosure to
 * TraceAspect's around advice, which runs checkPermissionState; that in turn calls isOPen. The int
 * result travels boxed through the aspect and is unboxed with Conversions.intValue.
 */
package com.zaldevex.android.manager.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 判断gps是否开启
 */

public class GpsUtil {
    private static JoinPoint.StaticPart checkPermissionPointcut = null;
    static {
        initPointcuts();
    }
    private static void initPointcuts() {
        Factory factory = new Factory("GpsUtil.java", GpsUtil.class);
        checkPermissionPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkLocationPermission", "com.zaldevex.android.manager.utils.GpsUtil", "android.app.Activity", "mActivity", "", "int"), 46);
    }
    /**
     * True when either the GPS or the network provider is enabled; false only when both are off.
     */
    public static final boolean isOPen(final Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络(3G/2G)确定的位置
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
                return true;
        }

        return false;
    }

    final static int checkPermissionState(final Activity mActivity, final JoinPoint joinPoint) {
        // The provider check comes first, so with location off the result is 1 even if permission
        // is also missing.
        if (!isOPen(mActivity)) {
            return 1;
        } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 2;
        } else {
            // PERMISSION_GRANTED is 0, the all-clear result.
            return PackageManager.PERMISSION_GRANTED;
        }
    }
    /**
     * 返回 0表示已打开gps,权限正常
     * 返回 1表示未打开gps
     * 返回2表示没有定位权限
     */
    public static int checkLocationPermission(final Activity mActivity) {
        try {
            // The method is static, so this and target are null; the activity is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(checkPermissionPointcut, null, null, mActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {mActivity, joinPoint};
            return Conversions.intValue(aspect.around(new CheckLocationPermissionClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets the caller write throw sneakyThrow(...), so no return is
        // needed after the catch.
        throw (T) thrown;
    }
}
