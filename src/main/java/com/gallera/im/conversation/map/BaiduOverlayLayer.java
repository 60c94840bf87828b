/*
 * Keeps a set of Baidu map overlays that a subclass describes through getOverlayOptions, and puts
 * them on or takes them off one map. addToMap first clears whatever the layer drew before, then
 * asks the subclass for fresh options and turns each into an Overlay whose handle is kept in
 * overlays. removeFromMap and zoomToSpan work on those handles. The map and overlays fields are
 * shared with subclasses, which read them directly.
 */
package com.gallera.im.conversation.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class BaiduOverlayLayer implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {
    /**
     * Package-private so subclasses can reach it; while it is null, addToMap, removeFromMap and
     * both zoomToSpan methods return at once and do nothing.
     */
    BaiduMap map = null;
    private List<OverlayOptions> pendingOptions = null;
    List<Overlay> overlays = null;

    /**
     * 构造
     *
     * @param baiduMap 地图对象
     */
    public BaiduOverlayLayer(BaiduMap baiduMap) {
        this.map = baiduMap;
        if (pendingOptions == null) {
            pendingOptions = new ArrayList<>();
        }
        if (overlays == null) {
            overlays = new ArrayList<>();
        }
    }

    /**
     * 把图标加入到地图
     */
    public final void addToMap() {
        if (map == null) {
            return;
        }

        // Clearing first means a second addToMap replaces the earlier overlays instead of drawing
        // them twice.
        removeFromMap();
        List<OverlayOptions> toBePendingOptions = getOverlayOptions();
        // A null list from the subclass leaves pendingOptions empty after the clear above, so the
        // map ends up with nothing from this layer.
        if (toBePendingOptions != null) {
            pendingOptions.addAll(toBePendingOptions);
        }
        Overlay marker;
        for (OverlayOptions options : pendingOptions) {
            marker = map.addOverlay(options);
            overlays.add(marker);
        }
    }

    /**
     * 移除地图所有图标
     */
    public final void removeFromMap() {
        if (map == null) {
            return;
        }
        for (Overlay marker : overlays) {
            marker.remove();
        }
        pendingOptions.clear();
        overlays.clear();
    }

    /**
     * 显示到一定的地理范围
     */
    public void zoomToSpan() {
        if (map == null) {
            return;
        }
        if (overlays.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : overlays) {
                // 只按marker 缩放
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }

    public void zoomToSpan(int left, int top, int right, int bottom) {
        if (map == null) {
            return;
        }
        if (overlays != null && overlays.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : overlays) {
                // 只按marker 缩放
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            // Same marker-only fit as the no-argument form, but the four padding values are passed
            // on to newLatLngBounds.
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), left, top, right, bottom));
        }
    }

    /**
     * 添加覆盖物，一组覆盖物（比如Marker、Polyline等），由你所继承的重写方法返回。
     *
     * @return 覆盖物集合
     */
    public abstract List<OverlayOptions> getOverlayOptions();
}
