/*
 * Runs a Baidu POI keyword search inside a rectangle and reports only the newest request's outcome
 * to the callback given at construction. Each requestBaiduData call stores its id in a shared
 * field and installs a new listener on the single PoiSearch instance. The listener holds its own
 * id and drops any result whose id no longer matches the field.
 */
package com.gallera.im.conversation.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

public class BaiduPoiSearcher implements NearbyMapContract.PoiSearchContract {
    /**
     * 百度poi查询
     */
    private final PoiSearch poiSearch;
    /**
     * 数据获取回调
     */
    private final NearbyMapContract.PoiSearchContract.PoiSearchCallback callback;
    /**
     * 当前请求的id
     */
    private long requestId;

    /**
     * 构造
     *
     * @param callback 百度数据请求结果回调接口
     */
    public BaiduPoiSearcher(NearbyMapContract.PoiSearchContract.PoiSearchCallback callback) {
        this.poiSearch = PoiSearch.newInstance();
        this.callback = callback;
    }

    @Override
    public void requestBaiduData(final int type, final long requestId, LatLng corner1, LatLng corner2, String keywords) {
        // Overwriting the field is what makes the results of earlier calls stale, because their
        // listeners still compare against this newest value.
        this.requestId = requestId;
        this.poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // The unqualified requestId here is the captured parameter, so this checks the
                // call's own id against the latest one stored on the searcher.
                if (BaiduPoiSearcher.this.requestId != requestId) {
                    return;
                }

                if (callback == null) {
                    return;
                }

                // Only NO_ERROR counts as success. A null result or any other error code counts as
                // failure.
                if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    callback.onGetDataSuccess(type, poiResult);
                } else {
                    callback.onGetDataFailed();
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                //ignore
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                //ignore
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                //ignore
            }
        });

        // The two corners can be any opposite pair, since the builder grows the bounds to include
        // both points, so their order does not matter.
        LatLngBounds bounds = new LatLngBounds.Builder().include(corner1).include(corner2).build();

        this.poiSearch.searchInBound(new PoiBoundSearchOption().bound(bounds).keyword(keywords));
    }
}
