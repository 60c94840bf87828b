/*
 * Registers one deep-link route under the ZraHomeModule host that opens RedBlackListActivity, with
 * a new RouteExtras whose transfer is null.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.housekeeperzrahome.activity.RedBlackListActivity;

public final class RedBlackRouteMap {

    public static final void map() {
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://ZraHomeModule/RedBlackListActivity", RedBlackListActivity.class, null, routeExtras);
    }
}
