// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.geocode.GeoCoder): with no geocoding server here it answers, on the main thread, that nothing was found.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean geocode(GeoCodeOption option) {
        if (listener == null) return false;
        final OnGetGeoCoderResultListener l = listener;
        handler.post(() -> l.onGetGeoCodeResult(new GeoCodeResult()));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener == null) return false;
        final OnGetGeoCoderResultListener l = listener;
        handler.post(() -> l.onGetReverseGeoCodeResult(new ReverseGeoCodeResult()));
        return true;
    }

    public void destroy() { listener = null; }
}
