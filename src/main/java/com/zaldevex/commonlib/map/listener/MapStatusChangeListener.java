/*
 * Callbacks carrying the current MapStatus at the start, during and at the end of a map status
 * change.
 */
package com.zaldevex.commonlib.map.listener;

import com.baidu.mapapi.map.MapStatus;

/**
 * 地图状态发生变化回调
 */
public interface MapStatusChangeListener {

    void onMapStatusChange(MapStatus mapStatus);

    void onMapStatusChangeFinish(MapStatus mapStatus);

    void onMapStatusChangeStart(MapStatus mapStatus);
}
