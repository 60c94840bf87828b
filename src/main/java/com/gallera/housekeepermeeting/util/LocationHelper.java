package com.gallera.housekeepermeeting.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.gallera.housekeepermeeting.model.FlowInitRequestBean;
import com.gallera.housekeepermeeting.model.LocationBean;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {
    private LocationBean locationBean;
    /**
     * 0 at start; -1 means no permission and -2 means GPS off, as read by noPermission and
     * gpsClosed. Only the caller sets it.
     */
    private int locationStatus = 0;
    /**
     * Index into locationBean.poi of the chosen place; it is reset to 0 on each new location.
     */
    private int locationIdx = 0;

    public boolean noPermission() {
        return locationStatus == -1;
    }

    public boolean gpsClosed() {
        return locationStatus == -2;
    }

    public void setLocationStatus(int locationStatus) {
        this.locationStatus = locationStatus;
    }

    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }

    public void selectLocationIdx(int idx) {
        this.locationIdx = idx;
    }

    public int getCurrLocationIdx() {
        return this.locationIdx;
    }

    /**
     * Returns null when there is no location yet or the index is out of range, since the exception
     * is caught.
     */
    public LocationBean.Poi getCurrLocationInfo() {
        try {
            return locationBean.poi.get(locationIdx);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * obtainFail is 1 when no place is selected. Otherwise it is 0, the address comes from the
     * selected place, and the coordinates are turned into strings.
     */
    public FlowInitRequestBean getFlowInitRequestBean() {
        FlowInitRequestBean flowInitRequestBean = new FlowInitRequestBean();
        LocationBean.Poi currInfo = null;
        try {
            currInfo = locationBean.poi.get(locationIdx);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currInfo != null) {
            flowInitRequestBean.obtainFail = 0;
            flowInitRequestBean.address = currInfo.address;
            flowInitRequestBean.latitude = locationBean.latitude + "";
            flowInitRequestBean.longitude = locationBean.longitude + "";
            flowInitRequestBean.cityCode = locationBean.cityCode;
        } else {
            flowInitRequestBean.obtainFail = 1;
        }
        return flowInitRequestBean;
    }

    /**
     * Creates a new client on every call for a single fix (scan span 0). The callback gets the
     * first place, or null when no location or place was found.
     */
    public void getLocation(final LocationCallback callback, Context context) {
        final LocationClient locationClient = new LocationClient(context);

        BDAbstractLocationListener myListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Stopped on the first result so the client does not keep running after the single
                // fix.
                locationClient.stop();
                locationIdx = 0;
                LocationBean.Poi currentLocationInfo = null;
                if (bdLocation != null) {
                    LocationBean myLocationBean = toLocationBean(bdLocation);
                    setLocationBean(myLocationBean);
                    currentLocationInfo = getCurrLocationInfo();
                }
                if (callback != null) {
                    callback.onReceiveLocation(currentLocationInfo);
                }

            }
        };
        locationClient.registerLocationListener(myListener);
        LocationClientOption option =
                new LocationClientOption();
        //设置定位模式
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.
                Hight_Accuracy);
        //设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔，int类型，单位ms
        //设置为0，代表单次定位，即仅定位一次
        option.setScanSpan(0);
        //设置是否使用gps
        option.setOpenGps(true);

        option.setIsNeedAddress(true);

        option.setIsNeedLocationDescribe(true);

        option.setTimeOut(10);

        option.setIsNeedLocationPoiList(true);

        locationClient.setLocOption(option);
        locationClient.start();
        locationClient.requestLocation();
    }


    /**
     * Keeps at most three places from the POI list; with no list, one place is built from the
     * building name and address string. A non-null but empty list leaves poi empty, so
     * getCurrLocationInfo then returns null.
     */
    private LocationBean toLocationBean(BDLocation bdLocation) {
        LocationBean locationBean = null;
        if (bdLocation == null) {
            return locationBean;
        }
        String addrStr = bdLocation.getAddrStr();
        double longitude = bdLocation.getLongitude();
        double latitude = bdLocation.getLatitude();
        List<Poi> poiList = bdLocation.getPoiList();

        locationBean = new LocationBean();
        locationBean.latitude = latitude;
        locationBean.longitude = longitude;
        locationBean.cityCode = bdLocation.getCityCode();
        locationBean.poi = new ArrayList<>();

        if (poiList != null) {
            int max = Math.min(poiList.size(), 3);
            for (int i = 0; i < max; i++) {
                Poi poi = poiList.get(i);
                LocationBean.Poi myPoi = new LocationBean.Poi();
                myPoi.name = poi.getName();
                myPoi.address = poi.getAddr();

                locationBean.poi.add(myPoi);
            }
        } else {
            LocationBean.Poi myPoi = new LocationBean.Poi();
            myPoi.name = bdLocation.getBuildingName();
            myPoi.address = addrStr;
            locationBean.poi.add(myPoi);
        }
        return locationBean;
    }

    public interface LocationCallback {
        /**
         *
         * @param currentLocationInfo 对应的位置信息，可能为空，为空表示无法获取到位置信息
         */
        void onReceiveLocation(LocationBean.Poi currentLocationInfo);
    }
}
