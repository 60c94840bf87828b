// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiSearch): with no search server here every search answers, on the main thread, that nothing was found.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    private boolean answer() {
        if (listener == null) return false;
        final OnGetPoiSearchResultListener l = listener;
        handler.post(() -> l.onGetPoiResult(new PoiResult()));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) { return answer(); }
    public boolean searchInCity(PoiCitySearchOption option) { return answer(); }
    public boolean searchInBound(PoiBoundSearchOption option) { return answer(); }
    public void destroy() { listener = null; }
}
