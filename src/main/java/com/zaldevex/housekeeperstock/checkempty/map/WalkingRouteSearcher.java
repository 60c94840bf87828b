/*
 * Starts Baidu walking route searches and passes a result to the caller's callback only if no
 * newer search has started since. Each startSearch bumps a counter, destroys the current
 * RoutePlanSearch and creates a fresh one whose listener captures the counter's new value; when a
 * result arrives, the listener compares that value with the counter. onDestory destroys whichever
 * RoutePlanSearch is current.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;

/**
 * Wraps a RoutePlanSearch per walking route search and hands only the latest search's result to its
 * callback.
 */
public class WalkingRouteSearcher {

    private RoutePlanSearch routeSearch;
    /**
     * Count of searches started, used as a request id rather than a time.
     */
    private long startTime;

    public WalkingRouteSearcher() {
        routeSearch = RoutePlanSearch.newInstance();
    }

    public void startSearch(LatLng from, final LatLng to, final WalkingRouteCallback callback) {
        // Incremented before the listener is built so the listener captures this search's id.
        startTime++;
        routeSearch.destroy();
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(new RouteResultListener(startTime) {
            @Override
            void onRouteResult(long requestId, WalkingRouteResult routeResult) {
                // Example: searches 1 and 2 start before search 1 answers; the counter is then 2,
                // so result 1, tagged 1, is dropped.
                if(startTime != requestId){
                    return;
                }
                // A null callback is allowed; the result is then ignored.
                if(callback != null){
                    callback.onResult(routeResult);
                }
            }
        });
        PlanNode startNode = PlanNode.withLocation(from);
        PlanNode endNode = PlanNode.withLocation(to);

        routeSearch.walkingSearch(new WalkingRoutePlanOption().from(startNode).to(endNode)
        );
    }


    public void onDestory(){
        routeSearch.destroy();
    }

    /**
     * Forwards only walking results, tagged with the id given at construction; the other route
     * callbacks do nothing.
     */
    private abstract static class RouteResultListener implements OnGetRoutePlanResultListener {

        private long requestId;

        public RouteResultListener(long requestId) {
            this.requestId = requestId;
        }

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            onRouteResult(requestId, walkingRouteResult);
        }

        abstract void onRouteResult(long requestId, WalkingRouteResult routeResult);

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {}

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {}

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {}

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {}

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {}
    }

    public interface WalkingRouteCallback{
         void onResult(WalkingRouteResult walkingRouteResult);
    }

}
