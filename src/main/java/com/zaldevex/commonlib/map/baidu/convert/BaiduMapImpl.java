/*
 * Adapts the Baidu map SDK's map view and search services to the library's BaseMapView contract.
 * Each view constructor takes a MapView or TextureMapView, pulls out its BaiduMap and wires SDK
 * callbacks to listener fields that callers may set or replace later. Markers are tracked in two
 * lists, one of SDK Marker handles and one of ZMarker models, linked by a "z_marker" entry in each
 * marker's extra Bundle that click, update and removal code read back. Search methods create SDK
 * searchers on first use, keep one result callback per kind of search and convert SDK results into
 * the library's beans. Route results are also stored so showRouteLine can draw one of their lines
 * later, and onDestroy must come last in the forwarded lifecycle.
 */
package com.zaldevex.commonlib.map.baidu.convert;

import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.Arc;
import com.baidu.mapapi.map.ArcOptions;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiAddrInfo;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zaldevex.commonlib.map.adapter.MarkerAdapter;
import com.zaldevex.commonlib.map.base.BaseMapView;
import com.zaldevex.commonlib.map.baidu.overlay.OverlayRouteDrawer;
import com.zaldevex.commonlib.map.bean.AddressInfo;
import com.zaldevex.commonlib.map.bean.CityBean;
import com.zaldevex.commonlib.map.bean.GeoInfo;
import com.zaldevex.commonlib.map.bean.LocationInfo;
import com.zaldevex.commonlib.map.bean.PlanNode2;
import com.zaldevex.commonlib.map.bean.PoiOverlay;
import com.zaldevex.commonlib.map.bean.PoiResult2;
import com.zaldevex.commonlib.map.bean.RouteLine;
import com.zaldevex.commonlib.map.bean.RouteResult;
import com.zaldevex.commonlib.map.bean.SuggestResult;
import com.zaldevex.commonlib.map.bean.TransitStep;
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
import com.zaldevex.commonlib.map.util.SuggestConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Map Implement
 */
public class BaiduMapImpl extends BaseMapView {
    /**
     * SDK map controller taken from whichever view was passed in. It stays null with the
     * Context-only constructor, so only the methods that test it for null return defaults in that
     * case.
     */
    private BaiduMap baiduMap;
    /**
     * Listener fields are read each time an SDK event fires, not captured when the SDK callbacks
     * are registered, so setting one after construction takes effect at once; a null field means
     * the event is dropped.
     */
    private MapLoadedListener mapLoadedListener;
    private TouchListener touchListener;
    private MapClickListener clickListener;
    private MapStatusChangeListener statusChangeListener;
    private MarkerClickListener markerClickListener;
    private LocationClickListener locationClickListener;
    /**
     * One callback shared by every POI search. Each search replaces it, so a result still arriving
     * for an earlier search is delivered to the newest listener.
     */
    private PoiResultListener poiCallback;
    /**
     * Searchers are created on first use, then destroyed and nulled in onDestroy; a search after
     * that creates a fresh one.
     */
    private PoiSearch poiSearch = null;
    private SuggestionSearch suggestionSearch = null;
    private GeoCoder geoCoder = null;
    /**
     * Handle of the most recently shown business-circle marker, which
     * removeBusinessCircleLocationMarker removes from the map and nulls.
     */
    private Marker businessCircleMarker;
    private LayoutInflater inflater;
    /**
     * Last SDK result of each route search type, kept so showRouteLine can draw one of its lines
     * by index. A new search of the same type replaces it and onDestroy drops all four.
     */
    private WalkingRouteResult walkingResult;
    private TransitRouteResult transitResult;
    private DrivingRouteResult drivingResult;
    private BikingRouteResult bikingResult;

    /**
     * Early-finish bookkeeping for map status changes: changeCount counts change events, and when
     * it equals targetChangeCount the finish event is sent early and statusFinished makes the
     * SDK's own finish callback skip once.
     */
    private int targetChangeCount = 0;
    private int changeCount = 0;
    private boolean statusFinished = false;

    /**
     * Marker views keyed by adapter layout id, so one view per layout is reused across items;
     * emptied by clearMap and after removeMarkers.
     */
    private Map<Integer, View> viewCache = new HashMap<>();
    private MarkerAdapter markerAdapter = null;

    /**
     * SDK handles for markers added through showMarker and showTopMarker. zMarkers holds their
     * models; both grow together on add and are shrunk together by the removal methods and
     * clearMap.
     */
    private ArrayList<Marker> overlayMarkers = new ArrayList<>();

    private ArrayList<ZMarker> zMarkers = new ArrayList<>();

    private Map<String, List<ZMarker>> markersByKey = new HashMap<>();

    /**
     * Sets up only the base class: baiduMap stays null and no SDK callbacks are registered.
     */
    public BaiduMapImpl(Context context) {
        super(context);
    }

    /**
     * The map must be taken from the view before initListeners runs, because that method
     * configures this map.
     */
    public BaiduMapImpl(Context context, MapView mapView) {
        super(context, mapView);
        baiduMap = mapView.getMap();
        initListeners();
    }

    public BaiduMapImpl(Context context, TextureMapView textureMapView) {
        super(context, textureMapView);
        baiduMap = textureMapView.getMap();
        initListeners();
    }

    /**
     * Runs once per view constructor. Hides the scale and zoom controls on whichever view exists,
     * clamps zoom, routes each SDK event to its listener field and turns off tilt and rotation
     * gestures while keeping panning.
     */
    private void initListeners() {
        if (mapView != null) {
            mapView.showScaleControl(false);
            mapView.showZoomControls(false);
        } else if (textureMapView != null) {
            textureMapView.showScaleControl(false);
            textureMapView.showZoomControls(false);
        }
        // The SDK takes the maximum first and the minimum second, so zoom stays between 10 and 20.
        baiduMap.setMaxAndMinZoomLevel(20.0F, 10.0F);
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (mapLoadedListener != null) {
                    mapLoadedListener.onLoaded();
                }
            }
        });
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (touchListener != null) {
                    touchListener.onTouch(motionEvent);
                }
            }
        });
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only markers carrying a ZMarker under "z_marker", the key written by showMarker
                // and showTopMarker, reach the listener. Returning false for all others leaves the
                // click to the SDK's default handling.
                if (markerClickListener != null && marker.getExtraInfo() != null && marker.getExtraInfo().containsKey("z_marker")) {
                    return markerClickListener.onMarkerClick((ZMarker) marker.getExtraInfo().getParcelable("z_marker"));
                }
                return false;
            }
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (clickListener != null) {
                    clickListener.onMapClick(latLng);
                }
            }

            // Taps on base-map POIs are ignored.
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        baiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                if (clickListener != null) {
                    clickListener.onMapLongClick(latLng);
                }
            }
        });
        baiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng latLng) {
                if (clickListener != null) {
                    clickListener.onMapDoubleClick(latLng);
                }
            }
        });
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                if (statusChangeListener != null) {
                    statusChangeListener.onMapStatusChangeStart(mapStatus);
                }
            }

            // The int passed with the start event is a reason code, not a step count, so no early
            // finish target is set and the SDK's own finish callback reports the end.
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                // The target is reset on each reason-coded start; the running changeCount is not
                // reset here, only when it meets the target.
                targetChangeCount = 0;
                if (statusChangeListener != null) {
                    statusChangeListener.onMapStatusChangeStart(mapStatus);
                }
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // Incremented before the listener check, so change events with no listener set
                // still advance the count.
                ++changeCount;
                if (statusChangeListener != null) {
                    statusChangeListener.onMapStatusChange(mapStatus);
                    // Worked case: with targetChangeCount 3 and the count starting at 0, the third
                    // change event sends finish early, resets the count to 0 and sets
                    // statusFinished.
                    if (targetChangeCount == changeCount) {
                        changeCount = 0;
                        statusFinished = true;
                        statusChangeListener.onMapStatusChangeFinish(mapStatus);
                    }
                }
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // If finish was already sent early, the duplicate is skipped; statusFinished is
                // cleared either way so the next gesture starts afresh.
                if (statusChangeListener != null && !statusFinished) {
                    statusChangeListener.onMapStatusChangeFinish(mapStatus);
                }
                statusFinished = false;
            }
        });
        baiduMap.setOnMyLocationClickListener(new BaiduMap.OnMyLocationClickListener() {
            @Override
            public boolean onMyLocationClick() {
                if (locationClickListener != null) {
                    // The listener's return value tells the SDK whether the click was handled;
                    // with no listener set, false is returned.
                    return locationClickListener.onLocationClick();
                }
                return false;
            }
        });
        // Overlooking (tilt) and rotation gestures are turned off, so the map stays flat and
        // north-up under user input while dragging still pans it.
        UiSettings settings = baiduMap.getUiSettings();
        settings.setOverlookingGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setScrollGesturesEnabled(true);
    }

    @Override
    public void onCreate() {
        // The inflater is created here and nulled in onDestroy. The view receives null saved
        // state, so no earlier map state is restored.
        inflater = LayoutInflater.from(context);
        if (mapView != null) {
            // mapView takes precedence when both views are set; every method that forwards to a
            // view uses the same order.
            mapView.onCreate(context, null);
        } else if (textureMapView != null) {
            textureMapView.onCreate(context, null);
        }
    }

    @Override
    public void onResume() {
        // Forwards the resume event to the active view; with neither view set nothing happens.
        if (mapView != null) {
            mapView.onResume();
        } else if (textureMapView != null) {
            textureMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        // Forwards the pause event to the active view; with neither view set nothing happens.
        if (mapView != null) {
            mapView.onPause();
        } else if (textureMapView != null) {
            textureMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Each searcher is destroyed and nulled so the SDK can release it and any later search
        // builds a new one.
        if (poiSearch != null) {
            poiSearch.destroy();
            poiSearch = null;
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
            routePlanSearch = null;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        bikingResult = null;
        walkingResult = null;
        transitResult = null;
        drivingResult = null;
        // Dropping the callbacks stops later SDK results from reaching listeners owned by the
        // caller.
        if (geoCodeCallback != null) {
            geoCodeCallback = null;
        }
        if (poiCallback != null) {
            poiCallback = null;
        }
        // clearMap runs while the map view is still alive, before the view's own onDestroy below.
        clearMap();
        context = null;
        inflater = null;
        if (mapView != null) {
            mapView.onDestroy();
        } else if (textureMapView != null) {
            textureMapView.onDestroy();
        }
    }

    @Override
    public void setMapPadding(int left, int top, int right, int bottom) {
        // Padding is set on the view itself, not through the map controller.
        if (mapView != null) {
            mapView.setPadding(left, top, right, bottom);
        } else if (textureMapView != null) {
            textureMapView.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public int getMapViewHeight() {
        // Height of the active view in pixels; 0 before layout or when neither view exists.
        if (mapView != null) {
            return mapView.getHeight();
        } else if (textureMapView != null) {
            return textureMapView.getHeight();
        }
        return 0;
    }

    @Override
    public int getMapViewWidth() {
        // Width of the active view in pixels; 0 before layout or when neither view exists.
        if (mapView != null) {
            return mapView.getWidth();
        } else if (textureMapView != null) {
            return textureMapView.getWidth();
        }
        return 0;
    }

    @Override
    public MapStatus getZMapStatus() {
        // Null when no map controller exists, as after the Context-only constructor.
        if (baiduMap != null) {
            return baiduMap.getMapStatus();
        }
        return null;
    }

    /**
     * 地图显示范围
     *
     * @param latLngBounds
     */
    @Override
    public void animateMapStatus(LatLngBounds latLngBounds) {
        // Null bounds produce no update, so the map does not move.
        MapStatusUpdate mapStatusUpdate = null;
        if (latLngBounds != null) {
            mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(latLngBounds);
        }
        if (mapStatusUpdate != null) {
            animateMapStatus(mapStatusUpdate);
        }
    }

    @Override
    public void animateMapStatus(LatLng latLng, float zoom) {
        MapStatusUpdate mapStatusUpdate = null;
        // A null point or a zoom of 0 or less is ignored without error; for example, a point with
        // zoom 0f does nothing.
        if (latLng != null && zoom > 0) {
            mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, zoom);
        }
        if (mapStatusUpdate != null) {
            animateMapStatus(mapStatusUpdate);
        }
    }

    /**
     * No null check here; the point goes straight to the update factory.
     */
    public void animateMapStatus(LatLng latLng) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        animateMapStatus(mapStatusUpdate);
    }

    @Override
    public void animateMapStatus(float zoom) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoom);
        animateMapStatus(mapStatusUpdate);
    }

    @Override
    public void animateMapStatus(MapStatusUpdate mapStatusUpdate) {
        // Every animateMapStatus overload funnels into this one, which drops a null update.
        if (mapStatusUpdate != null) {
            baiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    @Override
    public Point toScreenLocation(LatLng latLng) {
        // Converts through the map's current projection, so the result changes as the map pans or
        // zooms; null when the map or the input is missing.
        if (baiduMap != null && latLng != null) {
            return baiduMap.getProjection().toScreenLocation(latLng);
        }
        return null;
    }

    @Override
    public LatLng fromScreenLocation(Point screenPoint) {
        if (baiduMap != null && screenPoint != null) {
            // Inverse of toScreenLocation through the same projection; null when the map or the
            // screen point is missing.
            return baiduMap.getProjection().fromScreenLocation(screenPoint);
        }
        return null;
    }

    @Override
    public void zoomMapToDistrict() {
        // Zoom 10 is the minimum set in initListeners and falls in zoom type 1 of getZoomType.
        animateMapStatus(10f);
    }

    @Override
    public void zoomMapToBusinessCircle() {
        // Zoom 14 is the lower edge of zoom type 2.
        animateMapStatus(14f);
    }

    @Override
    public void zoomMapToCommunity() {
        // Zoom 15.5 is the lower edge of zoom type 3.
        animateMapStatus(15.5f);
    }

    /**
     * Removes each tracked marker whose ZMarker has the given type from the map and from both
     * tracking lists. Markers with no Bundle or no "z_marker" entry are skipped, and the explicit
     * iterator allows removing entries while walking the list.
     */
    @Override
    public void clearMapByMarkerType(int type) {
        if (overlayMarkers != null && overlayMarkers.size() > 0) {
            Iterator<Marker> iterator = overlayMarkers.iterator();
            while (iterator.hasNext()) {
                Marker mark = iterator.next();
                Bundle bundle = mark.getExtraInfo();
                ZMarker zMarker;
                if (bundle == null || bundle.getParcelable("z_marker") == null) {
                    continue;
                }
                zMarker = bundle.getParcelable("z_marker");
                if (zMarker != null && zMarker.getType() == type) {
                    mark.remove();
                    iterator.remove();
                    // List.remove drops the first element that equals the stored ZMarker.
                    zMarkers.remove(zMarker);
                }
            }
        }
    }

    @Override
    public List<ZMarker> getZMakerList() {
        // Returns a copy, so callers can change the list without touching the tracking state.
        return new ArrayList<>(zMarkers);
    }

    /**
     * 获取当前地图层级
     *
     * @return 层级级别
     */
    @Override
    public int getZoomType() {
        // Maps the current zoom through getZoomType; for example zoom 14.7 gives 2. Returns -1
        // when there is no map or no status.
        if (baiduMap != null) {
            MapStatus mapStatus = baiduMap.getMapStatus();
            if (mapStatus != null) {
                return getZoomType(mapStatus.zoom);
            }
        }
        return -1;
    }

    @Override
    public MapBounds getMapScreenPoints() {
        if (baiduMap != null) {
            MapStatus mapStatus = baiduMap.getMapStatus();
            return getMapScreenPoints(mapStatus);
        }
        return null;
    }

    @Override
    public MapBounds getMapScreenPoints(MapStatus mapStatus) {
        if (mapStatus == null) {
            return null;
        }
        // Copies the two corners of the visible bound into plain doubles, so callers need no SDK
        // bound type.
        LatLngBounds latLngBounds = mapStatus.bound;
        MapBounds mapBounds = new MapBounds();
        mapBounds.northeastLatitude = latLngBounds.northeast.latitude;
        mapBounds.northeastLongitude = latLngBounds.northeast.longitude;
        mapBounds.southwestLatitude = latLngBounds.southwest.latitude;
        mapBounds.southwestLongitude = latLngBounds.southwest.longitude;
        return mapBounds;
    }

    /**
     * Reads an int stored under "type" in the marker's extras. Bundle.getInt gives 0 for a missing
     * key, so 4 comes back only when the marker or its Bundle is null.
     */
    public int getMarkerZoomLevel(Marker marker) {
        int level;
        if (marker != null && marker.getExtraInfo() != null) {
            level = marker.getExtraInfo().getInt("type");
        } else {
            level = 4;
        }
        return level;
    }

    /**
     * zoom级别
     *
     * @param r CityCircle
     * @return float zoom
     */
    public static float getZoomByCircleRadio(int r) {
        // A radius outside 1 to 10, including 0 and negatives, gives 17. Inside the range a larger
        // radius gives a lower zoom so a wider circle fits on screen: r=1 gives 15.4, r=3 gives
        // 14.2, r=10 gives 13.1, with smaller steps as r grows.
        if (r <= 0 || r > 10) {
            return 17f;
        }

        switch (r) {
            case 1:
                return 15.4f;
            case 2:
                return 14.7f;
            case 3:
                return 14.2f;
            case 4:
                return 13.8f;
            case 5:
                return 13.5f;
            case 6:
                return 13.3f;
            case 7:
                return 13.2f;
            case 8:
                return 13.15f;
            case 9:
                return 13.12f;
            case 10:
                return 13.1f;
            default:
                return 16f;
        }
    }

    @Override
    public void showCircle(LatLng center, int color, int radius) {
        // A null center draws nothing. The circle is not tracked in the marker lists, so among
        // this class's methods only clearMap removes it.
        if (center != null) {
            CircleOptions ooCircle = new CircleOptions().fillColor(color)
                    .center(center).radius(radius);
            baiduMap.addOverlay(ooCircle);
        }
    }

    /**
     * Removes each tracked marker whose stored ZMarker equals the argument, by equals rather than
     * identity, from the map and from both lists. The scan continues after a match, so equal
     * duplicates are removed as well.
     */
    public void removeMarker(ZMarker zMarker) {
        Iterator<Marker> iterator = overlayMarkers.iterator();
        while (iterator.hasNext()) {
            Marker m = iterator.next();
            if (m.getExtraInfo() != null) {
                ZMarker zMarker1 = m.getExtraInfo().getParcelable("z_marker");
                if (zMarker1 != null && zMarker1.equals(zMarker)) {
                    iterator.remove();
                    overlayMarkers.remove(m);
                    zMarkers.remove(zMarker1);
                    m.remove();
                }
            }
        }
    }

    /**
     * Removes the listed ZMarkers one by one, then empties the view cache so the next adapter pass
     * builds fresh views. A null or empty list changes nothing, the cache included.
     */
    public void removeMarkers(List<ZMarker> zMarkerList) {
        if (zMarkerList != null && zMarkerList.size() > 0) {
            Iterator<ZMarker> iterator = zMarkerList.iterator();
            while (iterator.hasNext()) {
                ZMarker zMarker = iterator.next();
                removeMarker(zMarker);
            }
            viewCache.clear();
        }
    }

    /**
     * Does the same work as clearMapByMarkerType: markers without a "z_marker" entry are skipped
     * and matches leave the map and both lists.
     */
    public void removeMarkersByType(int type) {
        if (overlayMarkers != null && overlayMarkers.size() > 0) {
            Iterator<Marker> iterator = overlayMarkers.iterator();
            while (iterator.hasNext()) {
                Marker mark = iterator.next();
                Bundle bundle = mark.getExtraInfo();
                ZMarker zMarker;
                if (bundle == null || bundle.getParcelable("z_marker") == null) {
                    continue;
                }
                zMarker = bundle.getParcelable("z_marker");
                if (zMarker != null && zMarker.getType() == type) {
                    mark.remove();
                    iterator.remove();
                    zMarkers.remove(zMarker);
                }
            }
        }
    }

    @Override
    public void clearMap() {
        // Empties both tracking lists, every overlay the SDK map holds (markers, circles, lines,
        // arcs and route overlays) and the cached views.
        zMarkers.clear();
        overlayMarkers.clear();
        if (baiduMap != null) {
            baiduMap.clear();
        }
        viewCache.clear();
    }

    public void showBusinessCircleLocationMarker(LatLng latLng, View view) {
        // The view is rendered to a bitmap now, so later changes to it do not show. Z-index
        // Integer.MAX_VALUE puts the marker above markers with a lower index, and it is kept out
        // of the tracking lists, so type-based removals leave it in place.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .zIndex(Integer.MAX_VALUE)
                .icon(bitmap);
        businessCircleMarker = (Marker) baiduMap.addOverlay(option);
    }

    @Override
    public void removeBusinessCircleLocationMarker() {
        if (businessCircleMarker != null) {
            businessCircleMarker.remove();
            businessCircleMarker = null;
        }
    }

    /**
     * Works like showMarker, but also raises the new marker above the others and recycles its icon
     * bitmap once the marker has been added.
     */
    @Override
    public void showTopMarker(ZMarker zMarker, View view) {
        if (zMarker == null || zMarker.getLatLng() == null) {
            return;
        }

        BitmapDescriptor bitmap;
        // A bitmapRes of -1 means the icon is rendered from the given view; any other value is
        // taken as a drawable resource id and the view is ignored.
        if (zMarker.getBitmapRes() == -1) {
            bitmap = BitmapDescriptorFactory.fromView(view);
        } else {
            bitmap = BitmapDescriptorFactory.fromResource(zMarker.getBitmapRes());
        }
        MarkerOptions option = new MarkerOptions()
                .position(zMarker.getLatLng())
                .icon(bitmap).zIndex(zMarker.getIndex())
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        Marker m = (Marker) baiduMap.addOverlay(option);
        m.setToTop();
        if (m != null) {
            if (m.getIcon() != null) {
                m.getIcon().recycle();
            }
            // The Bundle links the SDK marker to its model under "z_marker"; the click listener,
            // the removal methods and MarkerUpdateTask all find markers through this key.
            Bundle bundle = new Bundle();
            bundle.putParcelable("z_marker", zMarker);
            m.setExtraInfo(bundle);
            overlayMarkers.add(m);
            zMarkers.add(zMarker);
        }
    }

    @Override
    public void showMarker(ZMarker zMarker, View view) {
        if (zMarker == null || zMarker.getLatLng() == null) {
            return;
        }
        BitmapDescriptor bitmap;
        // As in showTopMarker, -1 selects rendering from the view and any other value a drawable
        // resource.
        if (zMarker.getBitmapRes() == -1) {
            bitmap = BitmapDescriptorFactory.fromView(view);
        } else {
            bitmap = BitmapDescriptorFactory.fromResource(zMarker.getBitmapRes());
        }
        MarkerOptions option = new MarkerOptions()
                .position(zMarker.getLatLng())
                .icon(bitmap).zIndex(zMarker.getIndex())
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        Marker m = (Marker) baiduMap.addOverlay(option);
        if (m != null) {
            // Marker and model are added to the tracking lists only when the SDK returned a
            // marker, which keeps both lists in step.
            Bundle bundle = new Bundle();
            bundle.putParcelable("z_marker", zMarker);
            m.setExtraInfo(bundle);
            overlayMarkers.add(m);
            zMarkers.add(zMarker);
        }
    }

    /**
     * Shows each adapter item as a marker. Views are reused per layout id: the cached view for
     * that id goes to getView, and the first view returned for an id is stored. Reuse works
     * because showMarker renders each view to a bitmap before the next item rebinds it.
     */
    @Override
    public void setMarkerAdapter(MarkerAdapter markerAdapter) {
        this.markerAdapter = markerAdapter;
        if (this.markerAdapter != null) {
            // This local list belongs to the adapter; the tracked zMarkers field is filled by
            // showMarker inside the loop.
            ArrayList<ZMarker> zMarkers = this.markerAdapter.getMarks();
            if (zMarkers != null && zMarkers.size() > 0) {
                View view;
                int layoutid;
                final int size = zMarkers.size();
                for (int i = 0; i < size; i++) {
                    layoutid = zMarkers.get(i).getLayoutId();
                    view = this.markerAdapter.getView(i, viewCache.get(layoutid));
                    if (!viewCache.containsKey(layoutid)) {
                        viewCache.put(layoutid, view);
                    }
                    showMarker(zMarkers.get(i), view);
                }
            }
        }
    }

    @Override
    public void updateMarker(ZMarker zMarker, View view) {
        // The task copies overlayMarkers in its constructor on the calling thread, searches that
        // copy in the background and swaps the icon back on the UI thread.
        MarkerUpdateTask markerUpdateTask = new MarkerUpdateTask(view);
        markerUpdateTask.execute(new ZMarker[]{zMarker});
    }

    @Override
    public void setMyLocation(LocationInfo locationInfo, int iconRes, int mode) {
        if (locationInfo != null) {
            // Mode 1 is FOLLOWING, 2 NORMAL and 3 COMPASS; any other value keeps the FOLLOWING
            // default.
            MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
            switch (mode) {
                case 1:
                    locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                    break;
                case 2:
                    locationMode = MyLocationConfiguration.LocationMode.NORMAL;
                    break;
                case 3:
                    locationMode = MyLocationConfiguration.LocationMode.COMPASS;
                    break;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(locationInfo.latitude)
                    .longitude(locationInfo.longitude)
                    .speed(locationInfo.speed)
                    .direction(locationInfo.direction)
                    .accuracy(locationInfo.accuracy)
                    .satellitesNum(locationInfo.satellitesNum)
                    .build();
            // The layer is switched on before data is pushed, so a new location shows even if the
            // layer was closed before.
            baiduMap.setMyLocationEnabled(true);
            baiduMap.setMyLocationData(locData);
            // With iconRes -1 the location configuration is left alone, so the mode chosen above
            // takes effect only when a custom icon is given.
            if (iconRes != -1) {
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(iconRes);
                MyLocationConfiguration configuration
                        = new MyLocationConfiguration(locationMode, true, mCurrentMarker);
                baiduMap.setMyLocationConfiguration(configuration);
            }
        } else {
            // A null location turns the location layer off instead of clearing its data.
            baiduMap.setMyLocationEnabled(false);
        }
    }

    /**
     * 设置地图加载监听回调
     *
     * @param listener 监听回调
     */
    @Override
    public void setZMapLoadedListener(MapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    /**
     * 设置地图触摸相关事件监听回调
     *
     * @param listener 监听回调
     */
    @Override
    public void setZMapTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * 设置地图点击事件监听回调
     *
     * @param listener 回调接口
     */
    @Override
    public void setZMapClickListener(MapClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 设置地图监听状态改变回调接口
     *
     * @param listener 回调接口
     */
    @Override
    public void setZMapStatusChangeListerer(MapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /**
     * 设置marker点击事件监听回调
     *
     * @param listener 回调接口
     */
    @Override
    public void setZMapMarkerClickListener(MarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /**
     * 设置位置图标点击事件的回调接口
     *
     * @param listener 回调接口
     */
    @Override
    public void setZMapLocationClickListener(LocationClickListener listener) {
        this.locationClickListener = listener;
    }

    /**
     * 根据maxDistance计算点的边界
     */
    public LatLngBounds getLatLngBoundsByPointAndRadius(LatLng latLng, int maxDistance) {
        // Builds a box reaching maxDistance metres east and west of the point. dis is the metres
        // spanned by 0.1 degree of longitude at this latitude, and scaling gives degrees. If dis
        // were 10000 m and maxDistance 2000, distance is 0.02, so the box spans longitude plus or
        // minus 0.02 with a latitude band of 0.0001 either side. Null when the map is missing, the
        // point is null or maxDistance is not positive.
        if (baiduMap != null && latLng != null && maxDistance > 0) {
            double dis = DistanceUtil.getDistance(latLng, new LatLng(latLng.latitude, latLng.longitude + 0.1 * 1f));
            double distance = (maxDistance / dis) * 0.1;
            LatLng eastPoint = new LatLng(latLng.latitude + 0.0001, latLng.longitude + distance);
            LatLng westPoint = new LatLng(latLng.latitude - 0.0001, latLng.longitude - distance);

            return new LatLngBounds.Builder().include(eastPoint)
                    .include(westPoint)
                    .build();
        }

        return null;
    }

    /**
     * 设置我的地址信息(默认图标)
     *
     * @param locationInfo 位置信息
     */
    @Override
    public void setMyLocation(LocationInfo locationInfo) {
        // Default icon (no configuration change) and mode 1, FOLLOWING.
        setMyLocation(locationInfo, -1, 1);
    }

    /**
     * 设置我的地址信息(自定义图标和跟随模式)
     *
     * @param locationInfo 位置信息
     * @param iconRes      自定义图标
     */
    @Override
    public void setMyLocation(LocationInfo locationInfo, int iconRes) {
        // Mode 1, FOLLOWING, applied together with the custom icon.
        setMyLocation(locationInfo, iconRes, 1);
    }

    /**
     * 关闭我的位置图层
     */
    @Override
    public void closeMyLocation() {
        baiduMap.setMyLocationEnabled(false);
    }

    /**
     * Results reach poiResultListener through poiSearchListener and onGetPoiResult. The option
     * chain first sets comprehensive ordering, then the branch sets the final one: distance
     * ordering only for distance_from_near_to_far, comprehensive for any other value including
     * null.
     */
    @Override
    public void searchNearby(String key, LatLng whichGeoPoint, int radius, int pageCapacity,
                             SearchResultConverter.SortType sortType, PoiResultListener poiResultListener) {
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
        }
        // Replaces the shared POI callback before the request goes out, so this search's result
        // goes to this listener.
        poiCallback = poiResultListener;
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.keyword(key).sortType(PoiSortType.comprehensive)
                .location(whichGeoPoint).radius(radius).pageCapacity(pageCapacity);
        if (sortType == SearchResultConverter.SortType.distance_from_near_to_far) {
            option.sortType(PoiSortType.distance_from_near_to_far);
        } else {
            option.sortType(PoiSortType.comprehensive);
        }
        poiSearch.searchNearby(option);
    }

    @Override
    public void searchInCity(String city, String key, int pageIndex, PoiResultListener poiResultListener) {
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
        }
        this.poiCallback = poiResultListener;
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        PoiCitySearchOption option = new PoiCitySearchOption();
        // pageIndex is passed through as the SDK page number.
        option.city(city).keyword(key).pageNum(pageIndex);

        poiSearch.searchInCity(option);
    }

    @Override
    public void searchInBound(String key, LatLng geoPointFrom, LatLng geoPointTo, PoiResultListener poiResultListener) {
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
        }
        this.poiCallback = poiResultListener;
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        // The builder includes both points, so they may be any two opposite corners, given in
        // either order.
        LatLngBounds latLngBounds = new LatLngBounds.Builder()
                .include(geoPointFrom).include(geoPointTo).build();
        PoiBoundSearchOption boundSearchOption = new PoiBoundSearchOption();
        boundSearchOption.bound(latLngBounds).keyword(key);
        poiSearch.searchInBound(boundSearchOption);
    }

    @Override
    public void setOnOverLayClickListenter(final PoiOverlay poiOverlay) {
        // Installs the overlay itself as the SDK marker click listener.
        baiduMap.setOnMarkerClickListener(poiOverlay);
    }

    @Override
    public void setSearchSuggestListener(String city, String key, final SuggestionResultListener listener) {
        if (suggestionSearch == null) {
            suggestionSearch = SuggestionSearch.newInstance();
        }
        // A new SDK listener is installed on each call, capturing this call's listener; when that
        // listener is null results are dropped. A null result becomes RESULT_NOT_FOUND with no
        // suggestions; otherwise error and status are copied and each suggestion converted, with
        // an empty list when the SDK gives none.
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                if (listener == null) {
                    return;
                }
                SuggestResult suggestResult = new SuggestResult();
                if (suggestionResult == null) {
                    suggestResult.error = PoiResult2.PoiErrorCode.RESULT_NOT_FOUND;
                    listener.onGetSuggestionResult(suggestResult);
                } else {
                    suggestResult.error = SearchResultConverter.newInstance().convertError(suggestionResult.error);
                    suggestResult.status = suggestionResult.status;
                    List<SuggestionResult.SuggestionInfo> suggestionInfoList = suggestionResult.getAllSuggestions();
                    ArrayList<SuggestResult.SuggestionInfo> suggestionInfos = new ArrayList<>();
                    if (suggestionInfoList != null) {
                        for (SuggestionResult.SuggestionInfo suggestion : suggestionInfoList) {
                            suggestionInfos.add(SearchResultConverter.newInstance().convertSearchResultInfo(suggestion));
                        }
                    }
                    suggestResult.setSuggestionInfo(suggestionInfos);
                    listener.onGetSuggestionResult(suggestResult);
                }
            }
        });
        suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(key));
    }

    /**
     * One callback shared by geocoding and reverse geocoding; each request replaces it, so results
     * go to the newest listener.
     */
    private GeoResultListener geoCodeCallback = null;

    /**
     * 地理编码
     *
     * @param city
     * @param addr
     */
    @Override
    public void convertGeoCode(String city, String addr, GeoResultListener resultListener) {
        // The geocoder is created on first use and always reports through geoCodeListener, which
        // forwards to the current geoCodeCallback.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        geoCodeCallback = resultListener;
        geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
        GeoCodeOption codeOption = new GeoCodeOption().city(city).address(addr);
        geoCoder.geocode(codeOption);
    }

    /**
     * 反地理编码
     */
    @Override
    public void reverseGeoCode(LatLng latLng, GeoResultListener resultListener) {
        // Shares the geocoder and geoCodeListener with convertGeoCode, so the two kinds of request
        // share one callback slot.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        geoCodeCallback = resultListener;
        geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /**
     * Route searcher, created on first use by getRouteInfo and destroyed and nulled in onDestroy.
     */
    RoutePlanSearch routePlanSearch = null;

    /**
     * 查询路径规划结果
     *
     * @param type          路线规划方式
     * @param fromPlanNode
     * @param toPlanNode
     * @param routeListener
     */
    @Override
    public void getRouteInfo(PlanNode2.PlanNodeType type, PlanNode2 fromPlanNode, PlanNode2 toPlanNode, RouteResultListener routeListener) {
        // Passes a null city; the city is read only by the transit search.
        getRouteInfo(type, fromPlanNode, toPlanNode, null, routeListener);
    }

    /**
     * 查询路径规划结果
     *
     * @param type
     * @param fromPlanNode
     * @param toPlanNode
     * @param routeListener
     */
    @Override
    public void getRouteInfo(final PlanNode2.PlanNodeType type, PlanNode2 fromPlanNode, PlanNode2 toPlanNode, String city, final RouteResultListener routeListener) {
        // The SDK listener is replaced on each call and captures this call's routeListener. Each
        // of the four handled route types stores its raw result before converting it, so
        // showRouteLine can draw it even when routeListener is null.
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance();
        }
        routePlanSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                walkingResult = walkingRouteResult; //保存值;
                if (routeListener != null) {
                    RouteResult result = new RouteResult();
                    result.error = SearchResultConverter.newInstance().convertError(walkingRouteResult.error);
                    // The SDK status value is carried in the routeType field; each line keeps only
                    // its distance and duration.
                    result.routeType = walkingRouteResult.status;
                    List<RouteLine> lines = new ArrayList<>();
                    List<WalkingRouteLine> routeLines = walkingRouteResult.getRouteLines();
                    if (routeLines != null) {
                        for (WalkingRouteLine line : routeLines) {
                            RouteLine l = new RouteLine();
                            l.distance = line.getDistance();
                            l.duration = line.getDuration();
                            lines.add(l);
                        }
                    }
                    result.setRoutelines(lines);
                    routeListener.onGetWalkingRouteResult(result);
                }
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
                transitResult = transitRouteResult; //保存值
                if (routeListener != null) {
                    RouteResult result = new RouteResult();
                    result.error = SearchResultConverter.newInstance().convertError(transitRouteResult.error);
                    result.routeType = transitRouteResult.status;
                    List<RouteLine> lines = new ArrayList<>();
                    List<TransitRouteLine> routeLines = transitRouteResult.getRouteLines();
                    if (routeLines != null) {
                        for (TransitRouteLine line : routeLines) {
                            RouteLine l = new RouteLine();
                            l.distance = line.getDistance();
                            l.duration = line.getDuration();
                            // Transit lines also carry start and end titles and locations, plus
                            // converted steps when the SDK gives any.
                            l.startName = line.getStarting().getTitle();
                            l.startPoint = line.getStarting().getLocation();
                            l.endName = line.getTerminal().getTitle();
                            l.endPoint = line.getTerminal().getLocation();
                            List<TransitRouteLine.TransitStep> allStep = line.getAllStep();
                            if (allStep != null) {
                                List<TransitStep> tr_list = new ArrayList<>();
                                for (TransitRouteLine.TransitStep step : allStep) {
                                    TransitStep transitStep = new TransitStep();
                                    // Step type mapping: walking steps map to TYPE_WALKING,
                                    // bus-line steps to TYPE_BUSLINE and every other SDK step type
                                    // to TYPE_SUBWAY; each then goes through convertTransitStep.
                                    if (step.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING) {
                                        transitStep.type = TransitStep.TransitType.TYPE_WALKING;
                                        tr_list.add(convertTransitStep(transitStep,step));
                                    } else if (step.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE) {
                                        transitStep.type = TransitStep.TransitType.TYPE_BUSLINE;
                                        tr_list.add(convertTransitStep(transitStep,step));
                                    } else {
                                        transitStep.type = TransitStep.TransitType.TYPE_SUBWAY;
                                        tr_list.add(convertTransitStep(transitStep,step));
                                    }
                                }
                                l.steps = tr_list;
                            }
                            lines.add(l);
                        }
                        // Suggested addresses are converted only when route lines exist; with
                        // none, suggestAddress stays unset.
                        result.suggestAddress = SuggestConverter.convertAddressInfo(transitRouteResult.getSuggestAddrInfo());
                    }
                    result.setRoutelines(lines);
                    routeListener.onGetTransitRouteResult(result);
                }
            }

            // Mass-transit and indoor route results are neither stored nor forwarded.
            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                drivingResult = drivingRouteResult; //保存值
                if (routeListener != null) {
                    RouteResult result = new RouteResult();
                    result.error = SearchResultConverter.newInstance().convertError(drivingRouteResult.error);
                    result.routeType = drivingRouteResult.status;
                    List<RouteLine> lines = new ArrayList<>();
                    List<DrivingRouteLine> routeLines = drivingRouteResult.getRouteLines();
                    if (routeLines != null) {
                        for (DrivingRouteLine line : routeLines) {
                            RouteLine l = new RouteLine();
                            l.distance = line.getDistance();
                            l.duration = line.getDuration();
                            lines.add(l);
                        }
                    }
                    result.setRoutelines(lines);
                    routeListener.onGetDrivingRouteResult(result);
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
                bikingResult = bikingRouteResult; //保存值
                if (routeListener != null) {
                    RouteResult result = new RouteResult();
                    result.error = SearchResultConverter.newInstance().convertError(bikingRouteResult.error);
                    result.routeType = bikingRouteResult.status;
                    List<RouteLine> lines = new ArrayList<>();
                    List<BikingRouteLine> routeLines = bikingRouteResult.getRouteLines();
                    if (routeLines != null) {
                        for (BikingRouteLine line : routeLines) {
                            RouteLine l = new RouteLine();
                            l.distance = line.getDistance();
                            l.duration = line.getDuration();
                            lines.add(l);
                        }
                    }
                    result.setRoutelines(lines);
                    routeListener.onGetBikingRouteResult(result);
                }
            }
        });
        PlanNode fromNode;
        // A node uses its location when one is set and falls back to city plus place name
        // otherwise; the origin and destination are handled the same way.
        if (fromPlanNode.location == null) {
            fromNode = PlanNode.withCityNameAndPlaceName(fromPlanNode.city, fromPlanNode.name);
        } else {
            fromNode = PlanNode.withLocation(fromPlanNode.location);
        }
        PlanNode toNode;
        if (toPlanNode.location == null) {
            toNode = PlanNode.withCityNameAndPlaceName(toPlanNode.city, toPlanNode.name);
        } else {
            toNode = PlanNode.withLocation(toPlanNode.location);
        }
        // The type selects the SDK search; only the transit search gets the city, and a type with
        // no case sends no request.
        switch (type) {
            case TYPE_BUS:
                routePlanSearch.transitSearch(new TransitRoutePlanOption().from
                        (fromNode).city(city).to(toNode));
                break;
            case TYPE_BIKE:
                routePlanSearch.bikingSearch(new BikingRoutePlanOption().from
                        (fromNode).to(toNode));
                break;
            case TYPE_WALK:
                routePlanSearch.walkingSearch(new WalkingRoutePlanOption().from
                        (fromNode).to(toNode));
                break;
            case TYPE_DRIVE:
                routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from
                        (fromNode).to(toNode));
                break;
        }
    }

    /**
     * Fills the given bean from the SDK step and returns that same bean. Duration, instruction
     * (the vehicle title) and stop count are set only when vehicle info exists; the entrance title
     * goes into vehicleName and the exit title into direction. Distance, waypoints and
     * instructions are always copied.
     */
    private TransitStep convertTransitStep(TransitStep transitStep, TransitRouteLine.TransitStep transitStep1) {
        transitStep.stepDistance = transitStep1.getDistance();
        if (transitStep1.getVehicleInfo() != null) {
            transitStep.duration = transitStep1.getDuration();
            transitStep.instruction = transitStep1.getVehicleInfo().getTitle();
            transitStep.stopCount = transitStep1.getVehicleInfo().getPassStationNum();
        }
        if (transitStep1.getEntrance() != null) {
            transitStep.entrance = transitStep1.getEntrance().getLocation();
            transitStep.vehicleName = transitStep1.getEntrance().getTitle();
        }
        if (transitStep1.getExit() != null) {
            transitStep.exit = transitStep1.getExit().getLocation();
            transitStep.direction = transitStep1.getExit().getTitle();
        }
        transitStep.path = transitStep1.getWayPoints();
        transitStep.description = transitStep1.getInstructions();
        return transitStep;
    }

    /**
     * 显示路径规划路线
     *
     * @param type
     * @param line
     */
    @Override
    public void showRouteLine(PlanNode2.PlanNodeType type, int line) {
        // Delegates with two drawable ids and a colour string as defaults.
        showRouteLine(type, line, R.drawable.baidu_map_impl_drawable_2, R.drawable.baidu_map_impl_drawable, "#018eff");
    }

    @Override
    public void showRouteLine(PlanNode2.PlanNodeType type, int line, int start, int end, String color) {
        // A negative index is ignored. The index must also be below the stored result's line
        // count, and nothing is drawn when no search of this type has returned yet.
        if (line < 0) {
            return;
        }
        switch (type) {
            case TYPE_BUS:
                if (transitResult != null && transitResult.getRouteLines() != null && transitResult.getRouteLines().size() > line) {
                    // The drawer is registered as the marker click listener before its overlays
                    // are added, and the map then zooms to fit the drawn route.
                    OverlayRouteDrawer overlayRouteDrawer = new OverlayRouteDrawer(baiduMap);
                    baiduMap.setOnMarkerClickListener(overlayRouteDrawer);
                    overlayRouteDrawer.setData(transitResult.getRouteLines().get(line));
                    overlayRouteDrawer.addToMap();
                    overlayRouteDrawer.zoomToSpan();
                }
                break;
            case TYPE_BIKE:
                if (bikingResult != null && bikingResult.getRouteLines() != null && bikingResult.getRouteLines().size() > line) {
                    OverlayRouteDrawer overlayRouteDrawer = new OverlayRouteDrawer(baiduMap);
                    baiduMap.setOnMarkerClickListener(overlayRouteDrawer);
                    overlayRouteDrawer.setData(bikingResult.getRouteLines().get(line));
                    overlayRouteDrawer.addToMap();
                    overlayRouteDrawer.zoomToSpan();
                }
                break;
            case TYPE_WALK:
                if (walkingResult != null && walkingResult.getRouteLines() != null && walkingResult.getRouteLines().size() > line) {
                    OverlayRouteDrawer overlayRouteDrawer = new OverlayRouteDrawer(baiduMap);
                    baiduMap.setOnMarkerClickListener(overlayRouteDrawer);
                    overlayRouteDrawer.setData(walkingResult.getRouteLines().get(line));
                    overlayRouteDrawer.addToMap();
                    overlayRouteDrawer.zoomToSpan();
                }
                break;
            case TYPE_DRIVE:
                if (drivingResult != null && drivingResult.getRouteLines() != null && drivingResult.getRouteLines().size() > line) {
                    OverlayRouteDrawer overlayRouteDrawer = new OverlayRouteDrawer(baiduMap);
                    baiduMap.setOnMarkerClickListener(overlayRouteDrawer);
                    overlayRouteDrawer.setData(drivingResult.getRouteLines().get(line));
                    overlayRouteDrawer.addToMap();
                    overlayRouteDrawer.zoomToSpan();
                }
                break;
        }
    }

    @Override
    public void setMaxAndMinZoomLevel(int left, int right) {
        // Arguments go to the SDK unchanged; it reads the first as the maximum zoom and the second
        // as the minimum.
        baiduMap.setMaxAndMinZoomLevel(left, right);
    }

    @Override
    public void setMyLocationEnabled(boolean enable) {
        baiduMap.setMyLocationEnabled(enable);
    }

    @Override
    public void setMapStatus(MapStatusUpdate statusUpdate) {
        // Applies the update at once, without the animation that animateMapStatus uses.
        baiduMap.setMapStatus(statusUpdate);
    }

    @Override
    public Polyline showPolyLine(int withDp, List<LatLng> points, View roadView, int color) {
        // A null roadView gives no texture, so the line is drawn in the plain colour.
        BitmapDescriptor texture = null;
        if (roadView != null) {
            texture = BitmapDescriptorFactory.fromView(roadView);
        }

        PolylineOptions ooPolyline = new PolylineOptions().width(withDp).color(color).customTexture(texture).points(points);
        return (Polyline) baiduMap.addOverlay(ooPolyline);
    }

    @Override
    public Polyline showPolyLine(int withDp, List<LatLng> points, int roadRes, int color) {
        // The texture comes from a drawable resource id instead of a rendered view.
        BitmapDescriptor texture = BitmapDescriptorFactory.fromResource(roadRes);
        PolylineOptions ooPolyline = new PolylineOptions().width(withDp).color(color).customTexture(texture).points(points);
        return (Polyline) baiduMap.addOverlay(ooPolyline);
    }

    @Override
    public Arc showArcOptions(int color, int width, LatLng firstPoint, LatLng secondPoint, LatLng thirdPoint) {
        // The three points define the arc: it runs from the first point through the second to the
        // third.
        ArcOptions ooArc = new ArcOptions()
                .color(color).width(width)
                .points(firstPoint, secondPoint, thirdPoint);
        return (Arc) baiduMap.addOverlay(ooArc);
    }

    /**
     * Buckets a zoom level: [10, 14) gives 1, [14, 15.5) gives 2, 15.5 and above gives 3, and
     * anything else (below 10, or NaN) gives 4. For example 13.9 gives 1 and 15.5 gives 3; the
     * zoomMapTo methods land on the lower edge of each bucket.
     */
    public static int getZoomType(float zoom) {
        if (zoom >= 10 && zoom < 14) {
            return 1;
        } else if (zoom >= 14 && zoom < 15.5) {
            return 2;
        } else if (zoom >= 15.5) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * POI查询回调
     */
    private OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            PoiResult2 poiResult2 = new PoiResult2();
            // A null SDK result is reported as RESULT_NOT_FOUND with no lists filled.
            if (poiResult == null) {
                poiResult2.error = PoiResult2.PoiErrorCode.RESULT_NOT_FOUND;
                poiCallback.onGetPoiResult(poiResult2);
                return;
            }
            poiResult2.error = SearchResultConverter.newInstance().convertError(poiResult.error);
            // The page number is copied; pois, addresses and cities each stay unset when the SDK
            // list behind them is null.
            poiResult2.pageIndex = poiResult.getCurrentPageNum();
            List<PoiInfo> infos = poiResult.getAllPoi();
            if (infos != null) {
                List<AddressInfo> bean = new ArrayList<>();
                for (PoiInfo info : infos) {
                    bean.add(SearchResultConverter.newInstance().convertPoiInfo(info));
                }
                poiResult2.pois = bean;
            }
            List<PoiAddrInfo> addrInfos = poiResult.getAllAddr();
            if (addrInfos != null) {
                List<AddressInfo> bean = new ArrayList<>();
                for (PoiAddrInfo info : addrInfos) {
                    bean.add(SearchResultConverter.newInstance().convertPoiInfo(info));
                }
                poiResult2.addresses = bean;
            }
            List<CityInfo> cityInfos = poiResult.getSuggestCityList();
            if (cityInfos != null) {
                List<CityBean> bean = new ArrayList<>();
                for (CityInfo info : cityInfos) {
                    bean.add(SearchResultConverter.newInstance().convertCityInfo(info));
                }
                poiResult2.cities = bean;
            }
            poiCallback.onGetPoiResult(poiResult2);
        }

        // The older PoiDetailResult callback is ignored; detail results are handled by the
        // PoiDetailSearchResult overload below.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {
            PoiResult2 poiResult2 = new PoiResult2();
            if (poiDetailResult == null) {
                poiResult2.error = PoiResult2.PoiErrorCode.RESULT_NOT_FOUND;
                poiCallback.onGetPoiDetailResult(poiResult2);
                return;
            }
            poiResult2.error = SearchResultConverter.newInstance().convertError(poiDetailResult.error);
            // The detail result has no page number; its status value goes into pageIndex instead.
            poiResult2.pageIndex = poiDetailResult.status;
            List<PoiDetailInfo> infoList = poiDetailResult.getPoiDetailInfoList();
            List<AddressInfo> bean = new ArrayList<>();
            for (PoiDetailInfo info : infoList) {
                bean.add(SearchResultConverter.newInstance().convertPoiInfo(info));
            }
            poiResult2.pois = bean;
            poiCallback.onGetPoiDetailResult(poiResult2);
        }
    };

    private OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // A result is delivered only when a callback is set and the SDK result is non-null;
            // otherwise it is dropped.
            if (geoCodeCallback != null && geoCodeResult != null) {
                GeoInfo info = new GeoInfo();
                info.error = SearchResultConverter.newInstance().convertError(geoCodeResult.error);
                info.setLocation(geoCodeResult.getLocation());
                geoCodeCallback.onGetGeoCodeResult(info);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (geoCodeCallback != null && reverseGeoCodeResult != null) {
                GeoInfo info = new GeoInfo();
                info.error = SearchResultConverter.newInstance().convertError(reverseGeoCodeResult.error);
                info.setLocation(reverseGeoCodeResult.getLocation());
                // The address detail, adcode, address, business circle and city code are copied as
                // given by the SDK.
                info.setAddressDetail(convertAddressComponent(reverseGeoCodeResult.getAddressDetail()));
                info.setAdcode(reverseGeoCodeResult.getAdcode());
                info.setAddress(reverseGeoCodeResult.getAddress());
                info.setBusinessCircle(reverseGeoCodeResult.getBusinessCircle());
                info.setCityCode(reverseGeoCodeResult.getCityCode());
                // Nearby POIs are converted one by one; the list is empty, not null, when the SDK
                // returns none.
                List<PoiInfo> poiInfos = reverseGeoCodeResult.getPoiList();
                List<AddressInfo> bean = new ArrayList<>();
                List<BitmapDescriptor> descriptors = new ArrayList<>();
                if (poiInfos != null) {
                    for (PoiInfo info1 : poiInfos) {
                        bean.add(SearchResultConverter.newInstance().convertPoiInfo(info1));
                        descriptors.add(BitmapDescriptorFactory.fromResource(R.drawable.baidu_map_impl_drawable));
                    }
                }
                info.setPoiList(bean);
                geoCodeCallback.onGetReverseGeoCodeResult(info);
            }
        }

        // Copies each address field by name; a null SDK component gives null.
        private GeoInfo.AddressComponent convertAddressComponent(ReverseGeoCodeResult.AddressComponent addressDetail) {
            GeoInfo.AddressComponent component = null;
            if (addressDetail != null) {
                component = new GeoInfo.AddressComponent();
                component.adcode = addressDetail.adcode;
                component.city = addressDetail.city;
                component.countryCode = addressDetail.countryCode;
                component.countryName = addressDetail.countryName;
                component.direction = addressDetail.direction;
                component.distance = addressDetail.distance;
                component.district = addressDetail.district;
                component.province = addressDetail.province;
                component.street = addressDetail.street;
                component.streetNumber = addressDetail.streetNumber;
                component.town = addressDetail.town;
            }
            return component;
        }
    };

    /**
     * Finds the tracked SDK marker for one ZMarker off the UI thread, then replaces its icon and
     * z-index on the UI thread. The raw AsyncTask passes a Marker or null between the two steps.
     */
    private class MarkerUpdateTask extends AsyncTask {
        private View view;
        private ZMarker zMarker;
        private final ArrayList<Marker> markers;

        public MarkerUpdateTask(View view) {
            this.view = view;
            // The copy is taken in the constructor, on the calling thread, so the background
            // search does not walk the live list while the main thread adds or removes markers.
            this.markers = new ArrayList<>(overlayMarkers);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Null means no tracked marker matched and nothing changes. Otherwise the view is
            // rendered again, so its current contents become the icon, and the model's index
            // becomes the marker's z-index.
            if (o != null) {
                Marker marker = (Marker) o;
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                marker.setIcon(bitmap);
                marker.setZIndex(zMarker.getIndex());
                bitmap.recycle();
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return findMarker((ZMarker[]) objects);
        }

        protected Marker findMarker(ZMarker... zMarkers) {
            // Exactly one ZMarker is expected; anything else returns null. The model is saved for
            // onPostExecute and matched against each marker's "z_marker" entry by equals.
            if (zMarkers != null && zMarkers.length == 1) {
                zMarker = zMarkers[0];
                for (Marker mark : markers) {
                    Bundle bundle = mark.getExtraInfo();
                    if (bundle != null) {
                        ZMarker zMarker1 = bundle.getParcelable("z_marker");
                        if (zMarker1 != null && zMarker.equals(zMarker1)) {
                            return mark;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * 地图可视区域边界
     */
    public static class MapBounds {
        public double southwestLatitude;
        public double southwestLongitude;
        public double northeastLatitude;
        public double northeastLongitude;
    }

}
