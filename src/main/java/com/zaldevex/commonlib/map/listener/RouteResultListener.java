/*
 * Callbacks receiving a RouteResult, one each for biking, driving, transit and walking route
 * searches.
 */
package com.zaldevex.commonlib.map.listener;

import com.zaldevex.commonlib.map.bean.RouteResult;

/**
 * route result listener
 */
public interface RouteResultListener {

    void onGetBikingRouteResult(RouteResult routeResult);

    void onGetDrivingRouteResult(RouteResult routeResult);

    void onGetTransitRouteResult(RouteResult routeResult);

    void onGetWalkingRouteResult(RouteResult routeResult);
}
