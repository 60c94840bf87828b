/*
 * Binds six deep-link strings to the achievement, OKR detail, mall goods detail, achievement list
 * and PK screens, calling ActivityRouter.register once per route inside the static map method.
 * Each route gets its own new RouteExtras. Its transfer is set to null and it names no typed keys.
 * Each register call passes null as its third argument.
 */
package com.zaldevex.router.activityrouter;

import com.zaldevex.housekeeperazeroth.basemain.AchievementActivity;
import com.zaldevex.housekeeperazeroth.basemain.OKRDetailActivity;
import com.zaldevex.housekeeperazeroth.mall.MallGoodsDetailActivity;
import com.zaldevex.housekeeperazeroth.personal.AchievementListActivity;
import com.zaldevex.housekeeperazeroth.pk.PKBattlerActivity;
import com.zaldevex.housekeeperazeroth.pk.PKHomeActivity;

public final class HousekeeperAchievementRoutes {
    public static final void map() {
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/AchievementActivity", AchievementActivity.class, null, routeExtras);
        RouteExtras routeExtras2 = new RouteExtras();
        routeExtras2.setTransfer(null);
        // This route and the pking route below use the lowercase scheme and have no path segment,
        // while the other four use zaldevexCustomer with a host and a path. The string passed to
        // register is this literal, so links must spell the scheme exactly as written here.
        ActivityRouter.register("ziroomcustomer://okr", OKRDetailActivity.class, null, routeExtras2);
        RouteExtras routeExtras3 = new RouteExtras();
        routeExtras3.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://ZiRuMALLModule/keeperMallGoodDetail", MallGoodsDetailActivity.class, null, routeExtras3);
        RouteExtras routeExtras4 = new RouteExtras();
        routeExtras4.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://mine/achievementList", AchievementListActivity.class, null, routeExtras4);
        RouteExtras routeExtras5 = new RouteExtras();
        routeExtras5.setTransfer(null);
        ActivityRouter.register("ziroomcustomer://pking", PKBattlerActivity.class, null, routeExtras5);
        RouteExtras routeExtras6 = new RouteExtras();
        routeExtras6.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://mine/pkHome", PKHomeActivity.class, null, routeExtras6);
    }
}
