/*
 * Draws markers for the POIs of one Baidu search result and reports clicks on them. setData and
 * setBitmapDescriptor supply the data and icons, and the inherited addToMap turns them into
 * markers through getOverlayOptions. onMarkerClick reads the POI back from the marker's extra
 * bundle and hands it to onPoiClick, which subclasses override.
 */
package com.gallera.im.conversation.map;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlayLayer extends BaiduOverlayLayer {
    private PoiResult poiResult = null;
    private List<BitmapDescriptor> icons;

    /**
     * 构造
     *
     * @param baiduMap 地图对象
     */
    public PoiOverlayLayer(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置Poi查询数据
     *
     * @param poiResult 百度查询的Poi数据
     */
    public void setData(PoiResult poiResult) {
        this.poiResult = poiResult;
    }

    /**
     * 设置Poi 的 icon展示
     */
    public void setBitmapDescriptor(List<BitmapDescriptor> data) {
        // A null list is ignored, so icons set earlier stay in place.
        if (data == null) {
            return;
        }

        this.icons = data;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (poiResult == null || poiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> options = new ArrayList<>();
        int index = 0;
        // 最多添加10个有坐标的poi
        for (int i = 0; i < poiResult.getAllPoi().size() && index < 10; i++) {
            if (poiResult.getAllPoi().get(i).location == null) {
                continue;
            }
            index++;
            Bundle bundle = new Bundle();
            bundle.putParcelable("PoiInfo", poiResult.getAllPoi().get(i));
            // Icons are looked up by i, the position in the full result, not by the marker count.
            // With 12 POIs where the second has no location, markers come from positions 0 and 2
            // to 10, so icons needs entries up to position 10.
            options.add(new MarkerOptions()
                    .icon(icons.get(i))
                    .extraInfo(bundle)
                    .position(poiResult.getAllPoi().get(i).location));
        }
        return options;
    }

    /**
     * 获取百度的poi查询结果
     */
    public PoiResult getPoiResult() {
        return poiResult;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers this layer did not create are passed over, since the bundle lookup below relies
        // on the key set in getOverlayOptions.
        if (!overlays.contains(marker)) {
            return false;
        }

        PoiInfo poiInfo = marker.getExtraInfo().getParcelable("PoiInfo");
        onPoiClick(poiInfo);
        // The value returned by onPoiClick is not used here.
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

    /**
     * 响应poi点击事件,暴露给继承类
     *
     * @param poi poi点
     * @return 是否处理了该事件
     */
    public boolean onPoiClick(PoiInfo poi) {
        return false;
    }
}
