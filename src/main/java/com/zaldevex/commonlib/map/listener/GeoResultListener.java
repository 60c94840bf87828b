/*
 * Callbacks receiving a GeoInfo result, one for geocoding and one for reverse geocoding.
 */
package com.zaldevex.commonlib.map.listener;

import com.zaldevex.commonlib.map.bean.GeoInfo;

/**
 * geo result listener
 */
public interface GeoResultListener {

    void onGetGeoCodeResult(GeoInfo geoInfo);

    void onGetReverseGeoCodeResult(GeoInfo geoInfo);
}
