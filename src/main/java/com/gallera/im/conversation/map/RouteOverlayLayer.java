/*
 * Draws one Baidu route line as start and end markers plus a chain of polylines, one per step, and
 * fits the view to the route. setData and the two icon setters must come before the inherited
 * addToMap, which calls getOverlayOptions. That call also refills routePoints, the point list the
 * overriding zoomToSpan fits to, so the zoom reflects the most recent build.
 */
package com.gallera.im.conversation.map;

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

public class RouteOverlayLayer<T extends RouteStep> extends BaiduOverlayLayer {
    private RouteLine<T> routeLine;
    /**
     * Holds the start, the end and every step waypoint from the last getOverlayOptions call, in
     * that order.
     */
    private final List<LatLng> routePoints = new ArrayList<>();
    private BitmapDescriptor startMarker;
    private BitmapDescriptor terminalMarker;

    /**
     * 构造
     *
     * @param baiduMap 地图对象
     */
    public RouteOverlayLayer(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置路线数据
     *
     * @param routeLine 百度查询的路线
     */
    public void setData(RouteLine<T> routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        if (routeLine == null) {
            return null;
        }
        // 每次重新计算路线的点集合
        routePoints.clear();
        List<OverlayOptions> options = new ArrayList<>();
        // 设置起点，终点
        if (routeLine.getStarting() != null && routeLine.getStarting().getLocation() != null && getStartMarker() != null) {
            options.add((new MarkerOptions())
                    .position(routeLine.getStarting().getLocation())
                    .icon(getStartMarker())
                    .zIndex(10));
            routePoints.add(routeLine.getStarting().getLocation());
        }

        if (routeLine.getTerminal() != null && routeLine.getTerminal().getLocation() != null && getTerminalMarker() != null) {
            options.add((new MarkerOptions())
                    .position(routeLine.getTerminal().getLocation())
                    .icon(getTerminalMarker())
                    .zIndex(10));
            routePoints.add(routeLine.getTerminal().getLocation());
        }
        if (routeLine.getAllStep() != null && routeLine.getAllStep().size() > 0) {
            try {
                LatLng lastPoint = null;
                for (RouteStep step : routeLine.getAllStep()) {
                    // This local list shadows the field, so the field is reached as
                    // this.routePoints below.
                    List<LatLng> routePoints = step.getWayPoints();
                    if (routePoints != null && routePoints.size() > 0) {
                        List<LatLng> points = new ArrayList<>();
                        // Prefixing the previous step's last point joins consecutive steps. With
                        // step A at a1, a2 and step B at b1, b2, the lines drawn are a1-a2 and
                        // a2-b1-b2.
                        if (lastPoint != null) {
                            points.add(lastPoint);
                        }
                        points.addAll(routePoints);
                        // A first step with a single waypoint draws nothing, but its point still
                        // becomes lastPoint for the next step.
                        if (points.size() > 1) {
                            options.add(new PolylineOptions()
                                    .points(points)
                                    .width(10)
                                    .color(getLineColor())
                                    .zIndex(0));
                        }
                        this.routePoints.addAll(routePoints);
                        //记录上一条线路规划的终点，以便补齐子规划方案线路的连接线
                        lastPoint = routePoints.get(routePoints.size() - 1);
                    }
                }
            } catch (Exception e) {
                // Any exception discards every option built so far, so addToMap draws nothing for
                // this route, though routePoints keeps the points already added.
                return null;
            }
        }
        return options;
    }

    @Override
    public void zoomToSpan(int left, int top, int right, int bottom) {
        if (map == null) {
            return;
        }
        // The check is on overlays while the bounds come from routePoints, and the view is
        // animated rather than set at once.
        if (overlays.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : routePoints) {
                builder.include(latLng);
            }
            map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), left, top, right, bottom));
        }
    }

    /**
     * 获取起点的icon
     *
     * @return 起点icon
     */
    public BitmapDescriptor getStartMarker() {
        return this.startMarker;
    }

    /**
     * Without this icon the start marker and its point are left out when the options are built.
     */
    public void setStartBitmapDescriptor(BitmapDescriptor startMarker) {
        this.startMarker = startMarker;
    }

    /**
     * 获取终点的icon
     *
     * @return 终点icon
     */
    public BitmapDescriptor getTerminalMarker() {
        return this.terminalMarker;
    }

    public void setEndBitmapDescriptor(BitmapDescriptor terminalMarker) {
        this.terminalMarker = terminalMarker;
    }

    /**
     * 路线颜色，可由子类重写
     */
    public int getLineColor() {
        // 设置为蓝色
        return Color.parseColor("#018eff");
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
