/*
 * Turns a Baidu RouteLine into map overlay options: a start marker, a terminal marker and one
 * polyline for each step that has waypoints, chained so consecutive steps join. setData must come
 * before getOverlayOptions, which returns null until then. While building the options it records
 * every drawn coordinate in points, and zoomToSpan fits the camera to that list, so the zoom
 * reflects the last getOverlayOptions call. Marker icons are optional; a missing icon drops both
 * that marker and its location from the zoom bounds.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay<T extends RouteStep> extends BaseOverlayManager {
    /**
     * 路线搜索对象
     */
    private RouteLine<T> routeLine;

    /**
     * Coordinates drawn by the last getOverlayOptions call; zoomToSpan builds its bounds from
     * them.
     */
    private final List<LatLng> points = new ArrayList<>();

    private BitmapDescriptor startMarker;
    private BitmapDescriptor terminalMarker;

    /**
     * 构造函数
     *
     * @param baiduMap 该图层所在的地图
     */
    public RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置路线数据
     *
     * @param routeLine RouteLine类
     */
    public void setData(RouteLine<T> routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {

        if (routeLine == null) {
            return null;
        }
        // Cleared on each build so a second call does not mix in points from an earlier route.
        points.clear();

        List<OverlayOptions> overlayOptionses = new ArrayList<>();

        if (routeLine.getStarting() != null && routeLine.getStarting().getLocation() != null) {
            if (getStartMarker() != null) {
                overlayOptionses.add(new MarkerOptions().position(routeLine.getStarting().getLocation()).icon(getStartMarker()).zIndex(10));
                points.add(routeLine.getStarting().getLocation());
            }

        }
        if (routeLine.getTerminal() != null && routeLine.getTerminal().getLocation() != null) {
            if (getTerminalMarker() != null) {
                overlayOptionses.add(new MarkerOptions().position(routeLine.getTerminal().getLocation()).icon(getTerminalMarker()).zIndex(10));
                points.add(routeLine.getTerminal().getLocation());
            }

        }
        if (routeLine.getAllStep() != null && routeLine.getAllStep().size() > 0) {
            try {
                // Last waypoint of the previous step that had waypoints; stays null for the first
                // such step.
                LatLng lastPoint = null;

                for (RouteStep step : routeLine.getAllStep()) {
                    if (step.getWayPoints() != null && step.getWayPoints().size() > 0) {
                        // 每段折线从上一段的终点接续
                        List<LatLng> points = new ArrayList<>();
                        // Prefixing the previous end point closes gaps between steps: steps with
                        // waypoints A,B and C,D give the lines A-B and B-C-D.
                        if (lastPoint != null) {
                            points.add(lastPoint);
                        }
                        points.addAll(step.getWayPoints());
                        // One point cannot form a line, so a lone first waypoint draws nothing,
                        // though it still counts for the bounds and becomes lastPoint.
                        if (points.size() > 1) {
                            overlayOptionses.add(new PolylineOptions().points(points).width(10).color(getLineColor()).zIndex(0));
                        }

                        this.points.addAll(step.getWayPoints());
                        lastPoint = step.getWayPoints().get(step.getWayPoints().size() - 1);
                    }
                }

            } catch (Exception e) {
                // Any exception while walking the steps discards the whole result, markers
                // included, and returns null.
                return null;
            }


        }

        return overlayOptionses;
    }


    @Override
    public void zoomToSpan(int left, int top, int right, int bottom) {
        if (map == null) {
            return;
        }
        // Only animates once the inherited overlay list is non-empty; the bounds come from points,
        // not from the overlays themselves.
        if (overlays.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : points) {
                builder.include(latLng);
            }
            map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), left, top, right, bottom));
        }
    }



    public BitmapDescriptor getStartMarker() {
        return startMarker;
    }

    public void setStartBitmapDescriptor(BitmapDescriptor startMarker) {
        this.startMarker = startMarker;
    }

    public BitmapDescriptor getTerminalMarker() {
        return terminalMarker;
    }

    public void setEndBitmapDescriptor(BitmapDescriptor terminalMarker) {
        this.terminalMarker = terminalMarker;
    }




    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }


    /**
     * Fixed color used for every step polyline; public and non-final, so a subclass can supply
     * another.
     */
    public int getLineColor() {
        return Color.parseColor("#018eff");
    }
}
