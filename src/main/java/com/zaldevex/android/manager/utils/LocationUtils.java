/*
 * Requests a single device location from the Baidu location SDK and reports it through a
 * four-method callback. getLocation wraps the call in a join point and hands a LocationClosure to
 * MethodAspect's around advice, which reaches getLocationImpl. That method configures and starts a
 * LocationClient whose listener pushes province, city, district and coordinates to the callback
 * and then stops the client if it is still started.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.MethodAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 定位相关工具类
 */
@Deprecated
public class LocationUtils {
    /**
     * Built once at class load and reused for every getLocation call.
     */
    private static JoinPoint.StaticPart getLocationPart;

    static {
        initJoinPoints();
    }

    // join point descriptor handed to the around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("LocationUtils.java", LocationUtils.class);
        getLocationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLocation", "com.zaldevex.android.manager.utils.LocationUtils",
                "android.content.Context:com.zaldevex.android.manager.utils.LocationUtils$LocateCallBack",
                "context:locateCallBack", "", "void"), 30);
    }

    public interface LocateCallBack {
        void provienceLocation(String provience);

        void cityLocation(String city);

        void districtLocation(String district);

        void longAndLat(double longitude, double latitude);
    }

    public static void getLocation(Context context, LocateCallBack locateCallBack) {
        try {
            JoinPoint jp = Factory.makeJP(getLocationPart, null, null, context, locateCallBack);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, locateCallBack, jp};
            // Nothing useful is returned; results arrive later through locateCallBack.
            aspect.around(new LocationClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * baidu地图定位
     *
     * @param context
     * @param locateCallBack
     */
    static final void getLocationImpl(final Context context, final LocateCallBack locateCallBack, JoinPoint jp) {
        // A null context or callback ends the request silently, and the callback is never invoked.
        if (context == null) {
            return;
        }
        if (locateCallBack == null) {
            return;
        }

        // The application context keeps the client from holding a reference to a short-lived
        // Activity context.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                VdsAgent.onReceiveLocation(this, bdLocation);
                // Calls run in fixed order: province, city, district, then coordinates.
                locateCallBack.provienceLocation(bdLocation.getProvince());
                locateCallBack.cityLocation(bdLocation.getCity());
                locateCallBack.districtLocation(bdLocation.getDistrict());
                locateCallBack.longAndLat(bdLocation.getLongitude(), bdLocation.getLatitude());
                // Stopping after the first result makes each getLocation call a one-shot request.
                if (client.isStarted()) {
                    client.stop();
                }
            }
        });
        //百度map location配置
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setOpenGps(false);
        // Address data is requested so the province, city and district passed to the callback can
        // be filled.
        option.setIsNeedAddress(true);
        client.setLocOption(option);

        //执行location
        client.start();
        // The request is made after start, on a running client.
        client.requestLocation();

    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets any Throwable from the advice escape without a throws clause on getLocation.
        throw (T) thrown;
    }
}
