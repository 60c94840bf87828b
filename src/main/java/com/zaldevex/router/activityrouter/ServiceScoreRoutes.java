/*
 * Binds eight deep-link strings to the evaluation detail, service score, index explanation,
 * ranking, team score, keeper score, keeper overview and service home screens through
 * ActivityRouter.register in one static map method. The routes spread over four hosts: mine,
 * zrhousekeeper, housekeepermanagement and zoService. Each route gets a fresh RouteExtras with
 * transfer set to null and no typed keys, plus a null third argument.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.service.BangBangHomeActivity;
import com.gallera.service.evaluate.MotEvaluationActivity;
import com.gallera.service.servicescore.ServiceFractionActivity;
import com.gallera.service.servicescore.ServiceIndexExplainActivity;
import com.gallera.service.servicescore.ServiceRankingListActivity;
import com.gallera.service.servicescore.TeamServiceScoreActivity;
import com.gallera.service.servicescore.newscore.KeeperOverViewActivity;
import com.gallera.service.servicescore.newscore.MangerKeeperScoreActivity;

public final class ServiceScoreRoutes {
    public static final void map() {
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        // The evaluationDetail path under the mine host opens MotEvaluationActivity, so the class
        // name does not appear in the link.
        ActivityRouter.register("zaldevexCustomer://mine/evaluationDetail", MotEvaluationActivity.class, null, routeExtras);
        RouteExtras routeExtras2 = new RouteExtras();
        routeExtras2.setTransfer(null);
        // serviceScore opens ServiceFractionActivity, while the two zrhousekeeper routes after it
        // use their class names as the path segment.
        ActivityRouter.register("zaldevexCustomer://zrhousekeeper/serviceScore", ServiceFractionActivity.class, null, routeExtras2);
        RouteExtras routeExtras3 = new RouteExtras();
        routeExtras3.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrhousekeeper/ServiceIndexExplainActivity", ServiceIndexExplainActivity.class, null, routeExtras3);
        RouteExtras routeExtras4 = new RouteExtras();
        routeExtras4.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrhousekeeper/ServiceRankingListActivity", ServiceRankingListActivity.class, null, routeExtras4);
        RouteExtras routeExtras5 = new RouteExtras();
        routeExtras5.setTransfer(null);
        // The next three routes use the housekeepermanagement host, which is shared with route
        // tables for other modules.
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/TeamServiceScoreActivity", TeamServiceScoreActivity.class, null, routeExtras5);
        RouteExtras routeExtras6 = new RouteExtras();
        routeExtras6.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/MangerKeeperScoreActivity", MangerKeeperScoreActivity.class, null, routeExtras6);
        RouteExtras routeExtras7 = new RouteExtras();
        routeExtras7.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeepermanagement/KeeperOverViewActivity", KeeperOverViewActivity.class, null, routeExtras7);
        RouteExtras routeExtras8 = new RouteExtras();
        routeExtras8.setTransfer(null);
        // This is the only route on the zoService host. It opens a class from the service package
        // root rather than from the servicescore subpackages used by the routes above.
        ActivityRouter.register("zaldevexCustomer://zoService/BangBangHomeActivity", BangBangHomeActivity.class, null, routeExtras8);
    }
}
