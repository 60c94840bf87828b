// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.BaiduMap): keeps the overlays, status and listeners of a map that draws no tiles; it reports itself loaded once shown.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClick();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapStatus status = new MapStatus.Builder().build();
    private float maxZoom = 21f, minZoom = 4f;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusChangeListener;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private boolean myLocationEnabled;
    int width, height;

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    void removeOverlay(Overlay overlay) { overlays.remove(overlay); }

    void bringToTop(Overlay overlay) {
        if (overlays.remove(overlay)) overlays.add(overlay);
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
    }

    public MapStatus getMapStatus() { return status; }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.change.apply(status);
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        status = new MapStatus(next.target, zoom, next.rotate, next.overlook, next.bound);
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) { setMapStatus(update); }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public Projection getProjection() { return new Projection(this); }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationData(MyLocationData data) { myLocationData = data; }

    public MyLocationData getLocationData() { return myLocationData; }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { myLocationConfiguration = configuration; }

    public void setOnMapClickListener(OnMapClickListener listener) { }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) { }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) { }

    public void setOnMapTouchListener(OnMapTouchListener listener) { }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) { }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) { }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusChangeListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) markerClickListeners.add(listener);
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) { markerClickListeners.remove(listener); }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) notifyLoaded();
    }

    void onShown(int width, int height) {
        this.width = width;
        this.height = height;
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) notifyLoaded();
        }
    }

    private void notifyLoaded() {
        handler.post(() -> {
            if (loadedCallback != null) loadedCallback.onMapLoaded();
        });
    }
}
