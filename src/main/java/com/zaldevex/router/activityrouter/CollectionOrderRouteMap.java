/*
 * Registers one deep-link route so that the URI under the workorder host opens
 * CollectionListActivity, passing a new RouteExtras whose transfer is null and which has no extra
 * names.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.workorder.collection_order.CollectionListActivity;

public final class CollectionOrderRouteMap {

    public static final void map() {
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://workorder/CollectionListActivity", CollectionListActivity.class, null, routeExtras);
    }
}
