/*
 * Single-method callback; implementers receive each BDLocation passed to location().
 */
package com.gallera.housekeeperhire.watcher;

import com.baidu.location.BDLocation;

/**
 * 百度地图定位监听
 */
public interface OnBdLocationListener {

    void location(BDLocation location);

}
