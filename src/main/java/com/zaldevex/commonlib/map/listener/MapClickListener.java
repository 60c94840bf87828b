/*
 * Callbacks for map taps, double taps and long presses at a LatLng, and for POI taps that return a
 * boolean.
 */
package com.zaldevex.commonlib.map.listener;

import com.baidu.mapapi.model.LatLng;
import com.zaldevex.commonlib.map.bean.EmptyBean;

/**
 * the map click listener
 */
public interface MapClickListener {

    void onMapClick(LatLng point);

    void onMapDoubleClick(LatLng lng);

    void onMapLongClick(LatLng lng);

    boolean onMapPoiClick(EmptyBean info);

}
