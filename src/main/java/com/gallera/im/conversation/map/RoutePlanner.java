package com.gallera.im.conversation.map;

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
 * Plans walking routes with a RoutePlanSearch per search. Each startSearch replaces the search, and
 * the result of an older search is dropped. After onDestory releases the search, startSearch must not
 * be called.
 */
public class RoutePlanner {
    private RoutePlanSearch routeSearch;
    private long searchStartTime;

    public interface RouteCallback {
        /**
         * 规划路线结果
         *
         * @param walkingResult 导航路线
         */
        void onResult(WalkingRouteResult walkingResult);
    }

    public RoutePlanner() {
        this.routeSearch = RoutePlanSearch.newInstance();
    }

    /**
     * 开始规划路线信息
     *
     * @param origin 搜索的起点
     * @param dest   搜索的终点
     */
    public void startSearch(LatLng origin, LatLng dest, final RouteCallback callback) {
        // 记录本次查询的序号，之前查询的结果会被忽略
        searchStartTime++;
        this.routeSearch.destroy();
        this.routeSearch = RoutePlanSearch.newInstance();
        // The listener carries the number of its own search. deliverResult compares it with
        // the field, which a later startSearch overwrites.
        this.routeSearch.setOnGetRoutePlanResultListener(new WalkingRouteListener(searchStartTime) {
            @Override
            void deliverResult(long startTime, WalkingRouteResult result) {
                if (searchStartTime != startTime) {
                    return;
                }

                // A null callback is allowed, and the result is then discarded.
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });

        // 设置搜索地址
        PlanNode startNode = PlanNode.withLocation(origin);
        PlanNode endNode = PlanNode.withLocation(dest);
        this.routeSearch.walkingSearch((new WalkingRoutePlanOption()).from(startNode).to(endNode));
    }

    public void onDestory() {
        this.routeSearch.destroy();
    }

    /**
     * Adapts the route listener to walking results only; every other route type is ignored.
     */
    private abstract static class WalkingRouteListener implements OnGetRoutePlanResultListener {
        private long routeId;

        public WalkingRouteListener(long routeId) {
            this.routeId = routeId;
        }

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult result) {
            // Passes the id given at construction so the outer check can tell which search this
            // result belongs to.
            deliverResult(routeId, result);
        }

        abstract void deliverResult(long startTime, WalkingRouteResult result);

        @Override
        public void onGetTransitRouteResult(TransitRouteResult result) {
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }

        /**
         * 获取骑行查询结果信息
         *
         * @param result 另见 {@link BikingRouteResult}
         */
        @Override
        public void onGetBikingRouteResult(BikingRouteResult result) {
            //ignore
        }
    }
}
