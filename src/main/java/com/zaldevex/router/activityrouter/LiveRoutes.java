/*
 * Binds eight deep-link strings to the live room, live info detail, live list, mini-program live
 * creation, anchor adding and coupon screens through ActivityRouter.register inside one static map
 * method. Every route gets its own fresh RouteExtras with transfer set to null and no typed keys,
 * and each call passes a null third argument. The Mini detail and coupon screens have routes
 * separate from their standard counterparts.
 */
package com.zaldevex.router.activityrouter;

import com.calbero.activity.CreateMiniProgramLiveActivity;
import com.calbero.activity.LiveAddAnchorActivity;
import com.calbero.activity.LiveCouponActivity;
import com.calbero.activity.MiniLiveCouponActivity;
import com.calbero.live.liveinfodeatil.LiveInfoDetailActivity;
import com.calbero.live.liveinfodeatil.MiniLiveInfoDetailActivity;
import com.calbero.live.livelist.LiveListActivity;
import com.calbero.live.liveroom.LiveActivity;

public final class LiveRoutes {
    public static final void map() {
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://live/liveInfoDetailActivity", LiveInfoDetailActivity.class, null, routeExtras);
        RouteExtras routeExtras2 = new RouteExtras();
        routeExtras2.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://live/MiniLiveInfoDetailActivity", MiniLiveInfoDetailActivity.class, null, routeExtras2);
        RouteExtras routeExtras3 = new RouteExtras();
        routeExtras3.setTransfer(null);
        // This route and the anchor route use the liveModel host, while the other six use live.
        // The list path also carries a _V2 suffix that the class name lacks, so links must include
        // it.
        ActivityRouter.register("zaldevexCustomer://liveModel/LiveListActivity_V2", LiveListActivity.class, null, routeExtras3);
        RouteExtras routeExtras4 = new RouteExtras();
        routeExtras4.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://live/liveActivity", LiveActivity.class, null, routeExtras4);
        RouteExtras routeExtras5 = new RouteExtras();
        routeExtras5.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://live/CreateMiniProgramLiveActivity", CreateMiniProgramLiveActivity.class, null, routeExtras5);
        RouteExtras routeExtras6 = new RouteExtras();
        routeExtras6.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://liveModel/LiveAddAnchorActivity", LiveAddAnchorActivity.class, null, routeExtras6);
        RouteExtras routeExtras7 = new RouteExtras();
        routeExtras7.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://live/LiveCouponActivity", LiveCouponActivity.class, null, routeExtras7);
        RouteExtras routeExtras8 = new RouteExtras();
        routeExtras8.setTransfer(null);
        // The path segment for the Mini coupon screen does not spell the class name. Callers must
        // use this literal rather than derive the route from MiniLiveCouponActivity.
        ActivityRouter.register("zaldevexCustomer://live/MimiLiveCouponActivity", MiniLiveCouponActivity.class, null, routeExtras8);
    }
}
