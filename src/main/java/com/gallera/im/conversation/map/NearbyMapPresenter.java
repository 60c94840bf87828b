/*
 * Turns a surround request into a Baidu POI search around a stored location and passes successful
 * results on to the view. setResblockLatLng must be called before getArroundMarker, since no
 * search runs while the location is null.
 */
package com.gallera.im.conversation.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiResult;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.im.model.map.SurroundV2Bean;

import java.util.List;

public class NearbyMapPresenter extends BasePresenter2<NearbyMapContract.NearbyView> implements NearbyMapContract.PoiSearchContract.PoiSearchCallback, NearbyMapContract.NearbyPresenter {
    private final NearbyMapContract.PoiSearchContract searcher;
    private LatLng location;

    public NearbyMapPresenter(NearbyMapContract.NearbyView view) {
        super(view);
        this.searcher = new BaiduPoiSearcher(this);
    }

    @Override
    public void setResblockLatLng(LatLng latLng) {
        this.location = latLng;
    }

    @Override
    public void getArroundMarker(SurroundV2Bean surroundV2Bean) {
        if (surroundV2Bean == null) {
            return;
        }

        List<String> keywords = surroundV2Bean.getKeywords();
        // All four conditions must hold for a search to start, and only the first keyword is used.
        if (surroundV2Bean.isNearBySurround() && keywords != null && !keywords.isEmpty() && location != null) {
            // 以小区经纬度为中心，纬度上下各偏移0.027，经度左右各偏移0.032，得到查询范围的两个对角
            LatLng southEast = new LatLng(location.latitude - 0.027, location.longitude + 0.032);
            // For a location of 39.900, 116.400 the corners come out as 39.873, 116.432 and
            // 39.927, 116.368.
            LatLng northWest = new LatLng(location.latitude + 0.027, location.longitude - 0.032);

            // The current time serves as the request id, so each newer call supersedes the
            // previous one in the searcher.
            searcher.requestBaiduData(surroundV2Bean.getType(), System.currentTimeMillis(), southEast, northWest, keywords.get(0));
        }
    }

    @Override
    public void onGetDataSuccess(int type, PoiResult poiResult) {
        getView().showBaiduPoiMarkers(type, poiResult);
    }

    @Override
    public void onGetDataFailed() {
    }
}
