/*
 * Runs the Baidu location client until it gets one usable fix and hands that fix to a caller's
 * callback. onLocated tears down any earlier session, then builds, configures and starts a client
 * that reports about every second. Each report goes to BdLocationReceiver, which counts rejected
 * reports down from three and, for a registered callback, either delivers a good fix or calls
 * locationError, then stops. Client, callback and counter live in one shared instance, so a new
 * onLocated call replaces the previous caller.
 */
package com.gallera.login.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LocationHelper {
    private static LocationHelper instance;
    private LocationClient locationClient = null;
    private BDLocationListener locationListener = new BdLocationReceiver();
    private LocationCallback callback;
    private int retryCount = 3;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                instance = new LocationHelper();
            }
        }
        return instance;
    }

    /**
     * 开始定位
     *
     * @param applicationContext 上下文信息
     * @param callback           回调
     */
    public void onLocated(Context applicationContext, LocationCallback callback) {
        // Stopping first releases any earlier client, so only one client at a time feeds the
        // shared listener.
        stopLocation();
        retryCount = 3;
        this.callback = callback;
        locationClient = new LocationClient(applicationContext.getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        configureOption();
        locationClient.start();
    }

    /**
     * 配置定位参数
     */
    private void configureOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // Repeated reports every 1000 ms are what give the receiver further attempts after a
        // rejected fix.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }
        callback = null;
    }

    private class BdLocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            VdsAgent.onReceiveLocation(this, bdLocation);
            // E.g. three rejected reports take retryCount from 3 to 0; for a registered caller,
            // the fourth report, whatever it holds, ends in locationError.
            if (retryCount <= 0) {
                if (callback != null) {
                    callback.locationError();
                    stopLocation();
                }
                return;
            }
            if (bdLocation == null) {
                retryCount--;
            } else {
                // Either coordinate equal to Double.MIN_VALUE counts as no fix.
                if (bdLocation.getLatitude() == Double.MIN_VALUE || bdLocation.getLongitude() == Double.MIN_VALUE) {
                    retryCount--;
                    return;
                }
                if (bdLocation.getLocationDescribe() == null) {
                    retryCount--;
                    return;
                }
                if (callback != null) {
                    callback.MyOnReceiveLocation(bdLocation);
                }
                // stopLocation clears callback, so at most one fix reaches the caller per
                // onLocated call.
                stopLocation();
            }
        }

        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    public interface LocationCallback {
        void MyOnReceiveLocation(BDLocation bdLocation);

        void locationError();
    }
}
