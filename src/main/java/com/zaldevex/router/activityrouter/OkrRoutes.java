/*
 * Binds twelve deep-link strings under the housekeeperokr host to the OKR target, key result,
 * confirmation, personal OKR and achievement distribution screens through ActivityRouter.register
 * in one static map method. Each route uses its own RouteExtras with transfer set to null, and
 * each call passes null as the third argument. Two routes also pass one key name to a typed
 * setter: a boolean for the set-target route and a double for the verification route.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.okr.activity.ChangeTargetOActivity;
import com.gallera.okr.activity.DistributeTargetActivity;
import com.gallera.okr.activity.K2DistributionOActivity;
import com.gallera.okr.activity.MakeKIActivity;
import com.gallera.okr.activity.MakeOAndKrActivity;
import com.gallera.okr.activity.MyOkrActivity;
import com.gallera.okr.activity.OkrConfirmActivity;
import com.gallera.okr.activity.SetKrActivity;
import com.gallera.okr.activity.SetOTargetActivity;
import com.gallera.okr.activity.SplitKrActivity;
import com.gallera.okr.activity.VerificationOTargetActivity;
import com.gallera.okr.distribute_achievement.DistributeAchievementActivity;

public final class OkrRoutes {
    public static final void map() {
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/ChangeTargetOActivity", ChangeTargetOActivity.class, null, routeExtras);
        RouteExtras routeExtras2 = new RouteExtras();
        routeExtras2.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/K2DistributionOActivity", K2DistributionOActivity.class, null, routeExtras2);
        RouteExtras routeExtras3 = new RouteExtras();
        routeExtras3.setTransfer(null);
        // The path spells MakeKiActivity with a lowercase i, while the class is MakeKIActivity.
        // The key passed to register is this literal, so links must use the lowercase form.
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/MakeKiActivity", MakeKIActivity.class, null, routeExtras3);
        RouteExtras routeExtras4 = new RouteExtras();
        routeExtras4.setTransfer(null);
        // This path uses a snake_case segment, as do the split_kr and
        // distribute_achievement_activity routes. The other routes in this file use class-style
        // segments, so segment style cannot be inferred from the class.
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/make_o_kr_activity", MakeOAndKrActivity.class, null, routeExtras4);
        RouteExtras routeExtras5 = new RouteExtras();
        routeExtras5.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/OkrConfirmActivity", OkrConfirmActivity.class, null, routeExtras5);
        RouteExtras routeExtras6 = new RouteExtras();
        routeExtras6.setTransfer(null);
        // isKeeper goes to setBooleanExtra as the single-element array {"isKeeper"} that the comma
        // split produces.
        routeExtras6.setBooleanExtra("isKeeper".split(","));
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/SetOTargetActivity", SetOTargetActivity.class, null, routeExtras6);
        RouteExtras routeExtras7 = new RouteExtras();
        routeExtras7.setTransfer(null);
        // targetValue is the only key across these route tables that goes to setDoubleExtra. Its
        // split result is the one-element array {"targetValue"}.
        routeExtras7.setDoubleExtra("targetValue".split(","));
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/VerificationOTargetActivity", VerificationOTargetActivity.class, null, routeExtras7);
        RouteExtras routeExtras8 = new RouteExtras();
        routeExtras8.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/DistributeTargetActivity", DistributeTargetActivity.class, null, routeExtras8);
        RouteExtras routeExtras9 = new RouteExtras();
        routeExtras9.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/SetKrActivity", SetKrActivity.class, null, routeExtras9);
        RouteExtras routeExtras10 = new RouteExtras();
        routeExtras10.setTransfer(null);
        // split_kr opens SplitKrActivity. The short segment differs from the class name, so the
        // literal must be used as is.
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/split_kr", SplitKrActivity.class, null, routeExtras10);
        RouteExtras routeExtras11 = new RouteExtras();
        routeExtras11.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/MyOkrActivity", MyOkrActivity.class, null, routeExtras11);
        RouteExtras routeExtras12 = new RouteExtras();
        routeExtras12.setTransfer(null);
        // The last route opens a class from the distribute_achievement package rather than the
        // activity package that the other eleven imports share.
        ActivityRouter.register("zaldevexCustomer://housekeeperokr/distribute_achievement_activity", DistributeAchievementActivity.class, null, routeExtras12);
    }
}
