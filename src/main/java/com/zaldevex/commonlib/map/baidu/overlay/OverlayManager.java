/*
 * Base class for a group of overlays drawn on one map. A subclass supplies the overlay options,
 * addToMap turns them into live overlays, removeFromMap takes them off again, and zoomToSpan fits
 * the camera to the group's markers. The overlays list holds the live objects between calls, which
 * is why addToMap clears the previous set first. The marker and polyline click callbacks are left
 * for subclasses to implement.
 */
package com.zaldevex.commonlib.map.baidu.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager
        implements BaiduMap.OnMarkerClickListener,BaiduMap.OnPolylineClickListener {

  BaiduMap                 map            = null;

  private List<OverlayOptions> pendingOptions = null;

  public List<Overlay>         overlays       = null;

  public OverlayManager(BaiduMap map) {
    this.map = map;
    // Both lists are null when the constructor body starts, so these checks always create them.
    if (pendingOptions == null) {
      pendingOptions = new ArrayList<OverlayOptions>();
    }
    if (overlays == null) {
      overlays = new ArrayList<Overlay>();
    }
  }

  /**
   * addToMap calls this twice, once for the null test and once to copy, so both calls must return
   * the same options.
   */
  public abstract List<OverlayOptions> getOverlayOptions();

  public final void addToMap() {
    if (map == null) {
      return;
    }
    // Clearing first means calling addToMap twice leaves one copy of each overlay on the map, not
    // two.
    removeFromMap();
    if (getOverlayOptions() != null) {
      pendingOptions.addAll(getOverlayOptions());
    }
    for (OverlayOptions option : pendingOptions) {
      // Each option produces one overlay, stored in the same order as the options.
      overlays.add(map.addOverlay(option));
    }
  }

  public final void removeFromMap() {
    if (map == null) {
      return;
    }
    for (Overlay mMarker : overlays) {
      mMarker.remove();
    }
    pendingOptions.clear();
    overlays.clear();
  }

  public void zoomToSpan() {

    if (map == null) {
      return;
    }
    // With no overlays the camera is left alone. The bounds are built only from Marker positions,
    // so polylines do not widen the view.
    if (overlays.size() > 0) {
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      for (Overlay overlay : overlays) {
        // 只按marker缩放
        if (overlay instanceof Marker) {
          builder.include(((Marker)overlay).getPosition());
        }

      }
      map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

  }
}
