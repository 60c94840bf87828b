/*
 * Turns the POIs of a search result into map markers and reports taps on them as AddressInfo
 * objects. Callers pass the result to setData and one marker view per POI to setBitmapDescriptor
 * before getOverlayOptions runs. Each marker keeps its POI in a Bundle under "PoiInfo", which
 * onMarkerClick reads back and hands to the subclass's onPoiClick.
 */
package com.zaldevex.commonlib.map.bean;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.zaldevex.commonlib.map.baidu.overlay.OverlayManager;

import java.util.ArrayList;
import java.util.List;

public abstract class PoiOverlay extends OverlayManager {
    private PoiResult2 poiResult = null;
    private List<View> markerViews;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult2 result) {
        poiResult = result;
    }

    /**
     * A null list is ignored, which keeps any views set earlier.
     */
    public void setBitmapDescriptor(List<View> views) {
        if(views != null) {
            markerViews = views;
        }
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (poiResult == null || poiResult.pois == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        int count = 0;
        // At most ten markers are built, and POIs without a location are skipped without counting.
        // With 15 POIs where three of the first thirteen lack a location, count reaches 10 after
        // index 12 and the loop stops.
        for (int i = 0; i < poiResult.pois.size() && count < 10; i++) {
            if (poiResult.pois.get(i).getLocation() == null) {
                continue;
            }
            count++;
            // Views are picked by POI index i, not by marker count, so markerViews needs an entry
            // at every scanned index, including the skipped ones.
            BitmapDescriptor mBitmap = BitmapDescriptorFactory.fromView(markerViews.get(i));
            Bundle bundle = new Bundle();
            bundle.putParcelable("PoiInfo", poiResult.pois.get(i));

            OverlayOptions option = new MarkerOptions().icon(mBitmap).extraInfo(bundle).position(poiResult.pois.get(i).getLocation());
            markerList.add(option);
        }

        return markerList;
    }

    public PoiResult2 getPoiResult() {
        return poiResult;
    }

    public abstract boolean onPoiClick(AddressInfo info);

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers that are not in the inherited overlays collection are ignored; both branches
        // return false.
        if (!this.overlays.contains(marker)) {
            return false;
        } else {
            AddressInfo info = (AddressInfo) marker.getExtraInfo().get("PoiInfo");
            this.onPoiClick(info);
            return false;
        }
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
