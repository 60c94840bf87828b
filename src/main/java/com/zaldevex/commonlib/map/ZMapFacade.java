/*
 * Implements the ZMap interface by forwarding each interface call to one BaiduMapImpl held as a
 * BaseMapView, so callers code against ZMap while the Baidu map does the work. The constructor
 * used decides which BaiduMapImpl constructor runs: context only, an existing MapView, or a
 * TextureMapView. Apart from that delegate the class keeps no state and adds no checks. Argument
 * rules, call order and threading are therefore those of the delegate, and results, including
 * listener callbacks for searches, geocoding and routes, come back from it unchanged. The single
 * static method does not use the delegate.
 */
package com.zaldevex.commonlib.map;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.map.Arc;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zaldevex.commonlib.map.base.BaseMapView;
import com.zaldevex.commonlib.map.base.ZMap;
import com.zaldevex.commonlib.map.adapter.MarkerAdapter;
import com.zaldevex.commonlib.map.baidu.convert.BaiduMapImpl;
import com.zaldevex.commonlib.map.baidu.convert.SearchResultConverter;
import com.zaldevex.commonlib.map.bean.LocationInfo;
import com.zaldevex.commonlib.map.bean.PoiOverlay;
import com.zaldevex.commonlib.map.bean.PlanNode2;
import com.zaldevex.commonlib.map.listener.GeoResultListener;
import com.zaldevex.commonlib.map.listener.LocationClickListener;
import com.zaldevex.commonlib.map.listener.MapClickListener;
import com.zaldevex.commonlib.map.listener.MapLoadedListener;
import com.zaldevex.commonlib.map.listener.MapStatusChangeListener;
import com.zaldevex.commonlib.map.listener.MarkerClickListener;
import com.zaldevex.commonlib.map.listener.PoiResultListener;
import com.zaldevex.commonlib.map.listener.RouteResultListener;
import com.zaldevex.commonlib.map.listener.SuggestionResultListener;
import com.zaldevex.commonlib.map.listener.TouchListener;
import com.zaldevex.commonlib.map.model.ZMarker;

import java.util.List;

/**
 * 将所有地图操作委托给百度地图实现
 */
public class ZMapFacade implements ZMap {

    /**
     * Set once in a constructor and never reassigned; because it is typed as BaseMapView, the
     * methods below can only use what that type declares.
     */
    private BaseMapView delegate;

    /**
     * Passes only the context, so no existing map view is handed to the delegate.
     */
    public ZMapFacade(Context context) {
        this.delegate = new BaiduMapImpl(context);
    }

    /**
     * Hands the caller's MapView to the delegate, which then works on that view.
     */
    public ZMapFacade(Context context, MapView mapView) {
        this.delegate = new BaiduMapImpl(context, mapView);
    }

    /**
     * Same as above, but for a TextureMapView.
     */
    public ZMapFacade(Context context, TextureMapView textureMapView) {
        this.delegate = new BaiduMapImpl(context, textureMapView);
    }

    /**
     * The four lifecycle methods only pass the call on; the host must still call each one at the
     * matching moment, since nothing here observes a lifecycle itself.
     */
    @Override
    public void onCreate() {
        delegate.onCreate();
    }

    @Override
    public void onResume() {
        delegate.onResume();
    }

    @Override
    public void onPause() {
        delegate.onPause();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    /**
     * Padding values reach the delegate unchanged, in left, top, right, bottom order.
     */
    @Override
    public void setMapPadding(int left, int top, int right, int bottom) {
        delegate.setMapPadding(left, top, right, bottom);
    }

    /**
     * Listener setters store nothing here; each listener goes straight to the delegate, so what
     * happens when one is set twice, or set to null, depends on BaiduMapImpl.
     */
    @Override
    public void setZMapLoadedListener(MapLoadedListener mapLoadedListener) {
        delegate.setZMapLoadedListener(mapLoadedListener);
    }

    @Override
    public void setZMapTouchListener(TouchListener touchListener) {
        delegate.setZMapTouchListener(touchListener);
    }

    @Override
    public void setZMapClickListener(MapClickListener clickListener) {
        delegate.setZMapClickListener(clickListener);
    }

    @Override
    public void setZMapStatusChangeListerer(MapStatusChangeListener l) {
        delegate.setZMapStatusChangeListerer(l);
    }

    @Override
    public void setZMapMarkerClickListener(MarkerClickListener l) {
        delegate.setZMapMarkerClickListener(l);
    }

    @Override
    public void setZMapLocationClickListener(LocationClickListener listener) {
        delegate.setZMapLocationClickListener(listener);
    }

    /**
     * Pass-through; any state change for the location layer happens inside the delegate.
     */
    @Override
    public void closeMyLocation() {
        delegate.closeMyLocation();
    }

    /**
     * Size and status getters keep no cache here, so each call asks the delegate again.
     */
    @Override
    public int getMapViewHeight() {
        return delegate.getMapViewHeight();
    }

    @Override
    public int getMapViewWidth() {
        return delegate.getMapViewWidth();
    }

    @Override
    public MapStatus getZMapStatus() {
        return delegate.getZMapStatus();
    }

    /**
     * The four animateMapStatus overloads take a zoom alone, a bounds box, a point plus zoom, or a
     * prepared MapStatusUpdate; the compiler picks the overload from the argument types.
     */
    @Override
    public void animateMapStatus(float zoomLevel) {
        delegate.animateMapStatus(zoomLevel);
    }

    @Override
    public void animateMapStatus(LatLngBounds latLngBounds) {
        delegate.animateMapStatus(latLngBounds);
    }

    @Override
    public void animateMapStatus(LatLng latLng, float zoomLevel) {
        delegate.animateMapStatus(latLng, zoomLevel);
    }

    @Override
    public void animateMapStatus(MapStatusUpdate mapStatusUpdate) {
        delegate.animateMapStatus(mapStatusUpdate);
    }

    /**
     * toScreenLocation and fromScreenLocation are paired conversions between map coordinates and
     * screen points, both done by the delegate.
     */
    @Override
    public Point toScreenLocation(LatLng latLng) {
        return delegate.toScreenLocation(latLng);
    }

    @Override
    public LatLng fromScreenLocation(Point point) {
        return delegate.fromScreenLocation(point);
    }

    /**
     * The three zoomMapTo calls and getZoomType pass through; the int zoom type returned comes
     * from the delegate, not from the static getZoomType(float) further down.
     */
    @Override
    public void zoomMapToDistrict() {
        delegate.zoomMapToDistrict();
    }

    @Override
    public void zoomMapToBusinessCircle() {
        delegate.zoomMapToBusinessCircle();
    }

    @Override
    public void zoomMapToCommunity() {
        delegate.zoomMapToCommunity();
    }

    @Override
    public int getZoomType() {
        return delegate.getZoomType();
    }

    /**
     * The marker type is passed as is; what each int value means is defined by the delegate.
     */
    @Override
    public void clearMapByMarkerType(int markerType) {
        delegate.clearMapByMarkerType(markerType);
    }

    /**
     * Returns the delegate's list without making a copy here.
     */
    @Override
    public List<ZMarker> getZMakerList() {
        return delegate.getZMakerList();
    }

    /**
     * Centre point, radius and ratioId all go to the delegate unchanged.
     */
    @Override
    public void showCircle(LatLng locationPoint, int radius, int ratioId) {
        delegate.showCircle(locationPoint, radius, ratioId);
    }

    /**
     * Both getMapScreenPoints overloads return BaiduMapImpl.MapBounds, which ties this interface
     * to the Baidu implementation's type; this one works from a given MapStatus.
     */
    @Override
    public BaiduMapImpl.MapBounds getMapScreenPoints(MapStatus mapStatus) {
        return delegate.getMapScreenPoints(mapStatus);
    }

    /**
     * This overload leaves the choice of status to the delegate.
     */
    @Override
    public BaiduMapImpl.MapBounds getMapScreenPoints() {
        return delegate.getMapScreenPoints();
    }

    @Override
    public void removeBusinessCircleLocationMarker() {
        delegate.removeBusinessCircleLocationMarker();
    }

    /**
     * The marker methods here and below each take a ZMarker plus the View to show for it.
     */
    @Override
    public void showTopMarker(ZMarker zMarker, View view) {
        delegate.showTopMarker(zMarker, view);
    }

    @Override
    public void showMarker(ZMarker zMarker, View view) {
        delegate.showMarker(zMarker, view);
    }

    /**
     * Of the three setMyLocation overloads, this one adds a location type.
     */
    @Override
    public void setMyLocation(LocationInfo locationInfo, int locationType) {
        delegate.setMyLocation(locationInfo, locationType);
    }

    /**
     * The adapter is held by the delegate, not here.
     */
    @Override
    public void setMarkerAdapter(MarkerAdapter adapter) {
        delegate.setMarkerAdapter(adapter);
    }

    /**
     * Takes the same ZMarker and View pair as showMarker.
     */
    @Override
    public void updateMarker(ZMarker zMarker, View view) {
        delegate.updateMarker(zMarker, view);
    }

    /**
     * Only switches the flag inside the delegate; the location data itself comes through
     * setMyLocation.
     */
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        delegate.setMyLocationEnabled(enabled);
    }

    /**
     * Takes the location alone, with no type or offset.
     */
    @Override
    public void setMyLocation(LocationInfo locationInfo) {
        delegate.setMyLocation(locationInfo);
    }

    /**
     * Adds x and y offsets, passed through unchanged.
     */
    @Override
    public void setMyLocation(LocationInfo locationInfo, int offsetX, int offsetY) {
        delegate.setMyLocation(locationInfo, offsetX, offsetY);
    }

    /**
     * Search results arrive through PoiResultListener, since the method itself returns nothing;
     * the paging and sort arguments pass through unchanged.
     */
    @Override
    public void searchNearby(String keyword, LatLng centerLocation, int radius,
                             int pageNum, SearchResultConverter.SortType sortCriteria,
                             PoiResultListener poiResultListener) {
        delegate.searchNearby(keyword, centerLocation, radius, pageNum, sortCriteria,
                poiResultListener);
    }

    /**
     * Searches by keyword within a city named by a string, one page at a time.
     */
    @Override
    public void searchInCity(String keyword, String cityName, int pageNum,
                             PoiResultListener poiResultListener) {
        delegate.searchInCity(keyword, cityName, pageNum, poiResultListener);
    }

    /**
     * The bounds are given as two corner points, south-west first, then north-east.
     */
    @Override
    public void searchInBound(String keyword, LatLng southWestLatLng, LatLng northEastLatLng,
                              PoiResultListener poiResultListener) {
        delegate.searchInBound(keyword, southWestLatLng, northEastLatLng, poiResultListener);
    }

    /**
     * The PoiOverlay argument is handed over as the click listener.
     */
    @Override
    public void setOnOverLayClickListenter(PoiOverlay listener) {
        delegate.setOnOverLayClickListenter(listener);
    }

    /**
     * Suggestions for the city and keyword come back through the listener.
     */
    @Override
    public void setSearchSuggestListener(String city, String keyword,
                                         SuggestionResultListener suggestionResultListener) {
        delegate.setSearchSuggestListener(city, keyword, suggestionResultListener);
    }

    /**
     * Address-to-coordinate lookup; the answer comes back through GeoResultListener.
     */
    @Override
    public void convertGeoCode(String address, String city, GeoResultListener geoResultListener) {
        delegate.convertGeoCode(address, city, geoResultListener);
    }

    /**
     * Coordinate-to-address lookup through the same listener type as convertGeoCode.
     */
    @Override
    public void reverseGeoCode(LatLng latLng, GeoResultListener geoResultListener) {
        delegate.reverseGeoCode(latLng, geoResultListener);
    }

    /**
     * The route type picks which kind of route the delegate plans between the two nodes.
     */
    @Override
    public void getRouteInfo(PlanNode2.PlanNodeType routeType, PlanNode2 start, PlanNode2 end,
                             RouteResultListener listener) {
        delegate.getRouteInfo(routeType, start, end, listener);
    }

    /**
     * Same as above, with a city name added to the request.
     */
    @Override
    public void getRouteInfo(PlanNode2.PlanNodeType routeType, PlanNode2 start, PlanNode2 end,
                             String cityName, RouteResultListener listener) {
        delegate.getRouteInfo(routeType, start, end, cityName, listener);
    }

    /**
     * Shows the route at the given position from the delegate's route results.
     */
    @Override
    public void showRouteLine(PlanNode2.PlanNodeType type, int position) {
        delegate.showRouteLine(type, position);
    }

    /**
     * Extends showRouteLine with city, ratio id and ratio type values, all passed through.
     */
    @Override
    public void showRouteLine(PlanNode2.PlanNodeType type, int index, int datumCityId,
                              int ratioId, String ratioType) {
        delegate.showRouteLine(type, index, datumCityId, ratioId, ratioType);
    }

    /**
     * Both ints go through in the order received, so the caller must pass them in the order the
     * delegate expects.
     */
    @Override
    public void setMaxAndMinZoomLevel(int i, int i1) {
        delegate.setMaxAndMinZoomLevel(i, i1);
    }

    /**
     * Unlike animateMapStatus, this takes the same update type through a separate delegate method.
     */
    @Override
    public void setMapStatus(MapStatusUpdate mapStatusUpdate) {
        delegate.setMapStatus(mapStatusUpdate);
    }

    /**
     * Returns the Polyline the delegate creates; this overload takes a View for sizing.
     */
    @Override
    public Polyline showPolyLine(int ratioId, List<LatLng> landMarkerList, View view, int top) {
        return delegate.showPolyLine(ratioId, landMarkerList, view, top);
    }

    /**
     * This overload takes a height in place of a View.
     */
    @Override
    public Polyline showPolyLine(int ratioId, List<LatLng> landMarkerList, int height, int top) {
        return delegate.showPolyLine(ratioId, landMarkerList, height, top);
    }

    /**
     * Clears through the delegate; no state here needs resetting.
     */
    @Override
    public void clearMap() {
        delegate.clearMap();
    }

    /**
     * Returns the delegate's Arc unchanged, so the caller keeps a handle to it.
     */
    @Override
    public Arc showArcOptions(int color, int height, LatLng start, LatLng mid, LatLng end) {
        return delegate.showArcOptions(color, height, start, mid, end);
    }

    public static int getZoomType(float level) {
        return 0;
    }
}
