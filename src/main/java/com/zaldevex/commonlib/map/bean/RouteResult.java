/*
 * Holds the routes returned for one route query, together with the route type, an error code and
 * suggested addresses.
 */
package com.zaldevex.commonlib.map.bean;

import java.util.List;

public class RouteResult {
    public int routeType;
    private List<RouteLine> routeLines;
    public PoiResult2.PoiErrorCode error;
    public SuggestAddressInfo suggestAddress;

    public List<RouteLine> getRoutelines() {
        return routeLines;
    }

    public void setRoutelines(List<RouteLine> transitRouteLines) {
        routeLines = transitRouteLines;
    }
}
