/*
 * Callbacks receiving a PoiResult2, one for POI detail and one for POI search results.
 */
package com.zaldevex.commonlib.map.listener;

import com.zaldevex.commonlib.map.bean.PoiResult2;

public interface PoiResultListener {

    void onGetPoiDetailResult(PoiResult2 poiResult);

    void onGetPoiResult(PoiResult2 poiResult);
}
