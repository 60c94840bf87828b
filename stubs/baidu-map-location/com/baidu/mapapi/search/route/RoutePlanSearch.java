// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.RoutePlanSearch): with no routing server here every search answers, on the main thread, that no route was found.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }

    private boolean answer(Runnable call) {
        if (listener == null) return false;
        handler.post(call);
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        return answer(() -> l.onGetWalkingRouteResult(new WalkingRouteResult()));
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        return answer(() -> l.onGetDrivingRouteResult(new DrivingRouteResult()));
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        return answer(() -> l.onGetTransitRouteResult(new TransitRouteResult()));
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        return answer(() -> l.onGetBikingRouteResult(new BikingRouteResult()));
    }

    public void destroy() { listener = null; }
}
