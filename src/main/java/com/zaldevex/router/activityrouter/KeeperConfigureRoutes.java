/*
 * Binds fifteen deep-link strings to the configuration main, order, exception, final check, cost
 * check and visual approval screens, all from one static map call to ActivityRouter.register. Each
 * route builds a fresh RouteExtras, sets its transfer to null and passes null as the third
 * register argument. Three routes also hand one key name to a typed setter: int for two of them
 * and long for one. Most paths sit under keeperConfigure, but three use other hosts.
 */
package com.zaldevex.router.activityrouter;

import com.garbevia.configcheck.ConfigCheckActivity;
import com.garbevia.configorder.ConfigOrderActivity;
import com.garbevia.configorder.ConfigOrderDetailActivity;
import com.garbevia.exception.ConfigExceptionActivity;
import com.garbevia.exception.ConfigExceptionDetailActivity;
import com.garbevia.exception.manger.DirectorConfigExceptionActivity;
import com.garbevia.exception.manger.MangerConfigExceptionActivity;
import com.garbevia.exception.manger.MangerConfigExceptionDetailActivity;
import com.garbevia.finalcheck.CompletionCheckActivity;
import com.garbevia.finalcheck.CostCheckActivity;
import com.garbevia.finalcheck.FinalCheckActivity;
import com.garbevia.main.MainActivity;
import com.garbevia.visual.ConfigVisualOrderActivity;
import com.garbevia.visual.approval.ConfigVisualApprovalActivity;
import com.garbevia.visual.approval.ConfigVisualApprovalDescActivity;

public final class KeeperConfigureRoutes {
    public static final void map() {
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/ConfigMain", MainActivity.class, null, routeExtras);
        RouteExtras routeExtras2 = new RouteExtras();
        routeExtras2.setTransfer(null);
        // "actionType".split(",") contains no comma, so it yields the one-element array
        // {"actionType"}. A comma-separated string such as "a,b" would pass two key names in a
        // single call, so more int keys for this route would be added inside this string.
        routeExtras2.setIntExtra("actionType".split(","));
        // The path sits under zrConfigExceptionModule with the segment orderPlanPage, even though
        // the target is the config check screen. Neither the host nor the segment matches the
        // class name, so the literal is the only way to reach this screen by link.
        ActivityRouter.register("zaldevexCustomer://zrConfigExceptionModule/orderPlanPage", ConfigCheckActivity.class, null, routeExtras2);
        RouteExtras routeExtras3 = new RouteExtras();
        routeExtras3.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/ConfigOrderPage", ConfigOrderActivity.class, null, routeExtras3);
        RouteExtras routeExtras4 = new RouteExtras();
        routeExtras4.setTransfer(null);
        // orderType goes to setLongExtra, while the other two typed keys in this file go to
        // setIntExtra. The same comma split gives the single-element array {"orderType"}.
        routeExtras4.setLongExtra("orderType".split(","));
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/ConfigOrderDetailPage", ConfigOrderDetailActivity.class, null, routeExtras4);
        RouteExtras routeExtras5 = new RouteExtras();
        routeExtras5.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/ConfigExceptionPage", ConfigExceptionActivity.class, null, routeExtras5);
        RouteExtras routeExtras6 = new RouteExtras();
        routeExtras6.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/DirectorConfigExceptionPage", DirectorConfigExceptionActivity.class, null, routeExtras6);
        RouteExtras routeExtras7 = new RouteExtras();
        routeExtras7.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/MangerConfigExceptionPage", MangerConfigExceptionActivity.class, null, routeExtras7);
        RouteExtras routeExtras8 = new RouteExtras();
        routeExtras8.setTransfer(null);
        // This segment and the next one end in Activity rather than Page, unlike their neighbours.
        // The key passed to register is this literal, so renaming a segment to fit the pattern
        // changes the key.
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/MangerConfigExceptionDetailActivity", MangerConfigExceptionDetailActivity.class, null, routeExtras8);
        RouteExtras routeExtras9 = new RouteExtras();
        routeExtras9.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/ConfigExceptionDetailActivity", ConfigExceptionDetailActivity.class, null, routeExtras9);
        RouteExtras routeExtras10 = new RouteExtras();
        routeExtras10.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/CompletionCheckListPage", CompletionCheckActivity.class, null, routeExtras10);
        RouteExtras routeExtras11 = new RouteExtras();
        routeExtras11.setTransfer(null);
        // orderState is the only int key for the final sign route. It is again a one-element
        // array, because the string has no comma.
        routeExtras11.setIntExtra("orderState".split(","));
        // The final sign route and the cost check route below use the zrFinalSignModule and
        // zrhousekeeper hosts instead of keeperConfigure. Grouping the routes by that prefix would
        // miss them.
        ActivityRouter.register("zaldevexCustomer://zrFinalSignModule/mainPage", FinalCheckActivity.class, null, routeExtras11);
        RouteExtras routeExtras12 = new RouteExtras();
        routeExtras12.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrhousekeeper/RSCostCheckOnMainPage", CostCheckActivity.class, null, routeExtras12);
        RouteExtras routeExtras13 = new RouteExtras();
        routeExtras13.setTransfer(null);
        // The visual approval list and its description page are two separate routes, each with its
        // own RouteExtras and no typed keys.
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/ConfigVisualApprovalListPage", ConfigVisualApprovalActivity.class, null, routeExtras13);
        RouteExtras routeExtras14 = new RouteExtras();
        routeExtras14.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/todo/ConfigVisualApprovalDescPage", ConfigVisualApprovalDescActivity.class, null, routeExtras14);
        RouteExtras routeExtras15 = new RouteExtras();
        routeExtras15.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://keeperConfigure/ConfigVisualOrderPage", ConfigVisualOrderActivity.class, null, routeExtras15);
    }
}
